package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Each get() pulls a ScoutNavigator from presenterProvider and passes it to
 * DetailsViewModule.provideVideoAdapter.
 */
public final class MediaContentViewPresenterFactory implements d.a.b_2<VideoAdapter> {
  private final DetailsViewModule component;

  private final f.a.a_2<ScoutNavigator> presenterProvider;

  public MediaContentViewPresenterFactory(DetailsViewModule component,
      f.a.a_2<ScoutNavigator> presenterProvider) {
    this.component = component;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoAdapter get() {
    // The navigator is fetched again on every call, so each adapter gets whatever the provider
    // returns at that moment.
    return d.a.c_2.b(component.provideVideoAdapter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<VideoAdapter> create(DetailsViewModule component,
      f.a.a_2<ScoutNavigator> presenterProvider) {
    return new MediaContentViewPresenterFactory(component, presenterProvider);
  }
}
