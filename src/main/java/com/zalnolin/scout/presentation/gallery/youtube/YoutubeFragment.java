package com.zalnolin.scout.presentation.gallery.youtube;

import com.zalnolin.scout.presentation.gallery.injection.GalleryInjector;
import app.presentation.base.BaseFragment;

/**
 * Fragment that shows youtube playlists
 */

public class YoutubeFragment extends BaseFragment<YoutubePresenter, YoutubeView> {

  /**
   * Stands in for a Kotlin companion object, so callers use
   * YoutubeFragment.Companion.newInstance().
   */
  public static final Companion Companion = new Companion();

  /**
   * Created with the fragment, so it is ready before inject runs.
   */
  private final GalleryInjector injector = new GalleryInjector(this);

  @Override
  public void inject() {
    injector.inject(this);
  }

  /**
   * The View class
   */
  public YoutubeView youtubeView;

  @Override
  public YoutubeView getPresentedView() {
    return youtubeView;
  }

  /**
   * The Presenter class
   */
  public YoutubePresenter youtubePresenter;

  @Override
  public YoutubePresenter getPresenter() {
    return youtubePresenter;
  }

  /**
   * {@link YoutubeFragment} factory
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * Takes no arguments and sets no bundle; every instance starts the same.
     */
    public final YoutubeFragment newInstance() {
      return new YoutubeFragment();
    }
  }

}
