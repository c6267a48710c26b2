package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;

/**
 * Calls DetailsViewModule.provideTopicAdapter on every get(); this factory keeps no copy of the
 * result.
 */
public final class MediaContentViewModelFactory implements d.a.b_2<TopicAdapter> {
  private final DetailsViewModule component;

  public MediaContentViewModelFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public TopicAdapter get() {
    return d.a.c_2.b(component.provideTopicAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<TopicAdapter> create(DetailsViewModule component) {
    return new MediaContentViewModelFactory(component);
  }
}
