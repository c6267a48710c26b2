/*
 * Static setters that place a YoutubeView and a YoutubePresenter into a YoutubeFragment's public
 * fields, which the fragment's getters then return.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

public final class YoutubeFragmentInjector {
  public static void injectView(YoutubeFragment fragment, YoutubeView youtubeView) {
    fragment.youtubeView = youtubeView;
  }

  public static void injectPresenter(YoutubeFragment fragment, YoutubePresenter youtubePresenter) {
    fragment.youtubePresenter = youtubePresenter;
  }
}
