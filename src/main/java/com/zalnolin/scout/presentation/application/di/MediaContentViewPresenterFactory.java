/*
 * A Dagger factory for VideoAdapter, which needs a ScoutNavigator to build. Each get takes a
 * navigator from presenterProvider and passes it to DetailsViewModule.provideVideoAdapter.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class MediaContentViewPresenterFactory implements dagger.internal.Factory<VideoAdapter> {
  private final DetailsViewModule component;

  /**
   * Supplies a ScoutNavigator despite the field name.
   */
  private final javax.inject.Provider<ScoutNavigator> presenterProvider;

  public MediaContentViewPresenterFactory(DetailsViewModule component,
      javax.inject.Provider<ScoutNavigator> presenterProvider) {
    this.component = component;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoAdapter get() {
    // The navigator is fetched inside get, never in the constructor, so building this factory does
    // not call presenterProvider; a null adapter raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(component.provideVideoAdapter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<VideoAdapter> create(DetailsViewModule component,
      javax.inject.Provider<ScoutNavigator> presenterProvider) {
    return new MediaContentViewPresenterFactory(component, presenterProvider);
  }
}
