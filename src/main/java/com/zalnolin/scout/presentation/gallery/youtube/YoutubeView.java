/*
 * Owns the YouTube playlists layout: a ViewAnimator switches between the content, loading and
 * error children at indexes 0, 1 and 2, and the recycler grid shows playlist tiles through
 * YoutubePlaylistDelegate with the injected item decoration. Tile clicks and the retry button call
 * back into the presenter. The three views are reached through read-only properties, each getter
 * passing a fixed entry of the static properties array.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import app.presentation.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class YoutubeView extends BaseView<YoutubePresenter> implements ErrorDisplay {

  /**
   * A single adapter instance per view; setUpViews sets its click callback and attaches it to the
   * grid.
   */
  private final YoutubePlaylistDelegate adapter;

  private final GridItemDecorator gridItemDecorator;

  private final ReadOnlyProperty youtubeRecyclerProperty
      = bindView(R.id.galleryYoutubeGrid);

  private final ReadOnlyProperty viewAnimatorProperty
      = bindView(R.id.galleryYoutubeViewAnimator);

  private final ReadOnlyProperty retryButtonProperty
      = bindView(R.id.internetErrorRetry);

  public YoutubeView(
      YoutubePlaylistDelegate galleryYoutubeAdapter,
      GridItemDecorator gridItemDecorator
  ) {
    adapter = galleryYoutubeAdapter;
    this.gridItemDecorator = gridItemDecorator;

  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_youtube;
  }

  @Override
  public void setUpViews() {
    // A tile click opens the playlist's preview through the presenter.
    adapter.setOnItemClick(new Function1<YoutubePlaylist, Unit>() {
      @Override
      public Unit invoke(YoutubePlaylist playList) {
        getPresenter().openPlaylist(playList);
        return Unit.INSTANCE;
      }
    });
    RecyclerView recyclerView = getYoutubeRecycler();
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(gridItemDecorator);
    getRetryButton().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Retry reruns the presenter's load, whose subscription switches the animator back to
            // the loading child.
            getPresenter().onRetry();
          }
        }
    );
  }

  public void showContent() {
    // Index 0 is content, 1 is loading and 2 is error; reordering the layout's animator children
    // would change what all three methods show.
    getViewAnimator().setDisplayedChild(0);
  }

  public void showLoading() {
    getViewAnimator().setDisplayedChild(1);
  }

  public void showPlaylists(List<YoutubePlaylist> playLists) {
    // Replaces the adapter's items with the given list; the displayed child is not changed here.
    adapter.setItems(playLists);
  }

  @Override
  public void displayError(String message, int marginBottom, Function1<? super View, Unit> action) {
    // Only the error child is shown; the message, bottom margin and action passed in are not used.
    getViewAnimator().setDisplayedChild(2);
  }

  public final RecyclerView getYoutubeRecycler() {
    // Uses slot 0 of properties; slot 1 belongs to the animator and slot 2 to the retry button.
    return (RecyclerView) youtubeRecyclerProperty.getValue(this, properties[0]);
  }

  public final ViewAnimator getViewAnimator() {
    return (ViewAnimator) viewAnimatorProperty.getValue(this, properties[1]);
  }

  public final View getRetryButton() {
    return (View) retryButtonProperty.getValue(this, properties[2]);
  }

  /**
   * Property references handed to every getValue call, built once when the class loads; their
   * order must match the getters' indexes.
   */
  static final KProperty[] properties;

  static {
    KProperty[] kProperties = new KProperty[3];
    PropertyReference1Impl youtubeRecycler = new PropertyReference1Impl(YoutubeView.class, "youtubeRecycler", "getYoutubeRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
    Reflection.property1(youtubeRecycler);
    kProperties[0] = youtubeRecycler;
    PropertyReference1Impl viewAnimator = new PropertyReference1Impl(YoutubeView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
    Reflection.property1(viewAnimator);
    kProperties[1] = viewAnimator;
    PropertyReference1Impl retryButton = new PropertyReference1Impl(YoutubeView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
    Reflection.property1(retryButton);
    kProperties[2] = retryButton;
    properties = kProperties;
  }
}
