/*
 * A Dagger factory whose product is a TopicAdapter. Each get returns
 * DetailsViewModule.provideTopicAdapter's result and throws NullPointerException if the module
 * returns null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;

public final class MediaContentViewModelFactory implements dagger.internal.Factory<TopicAdapter> {
  /**
   * Holds a DetailsViewModule despite the field name.
   */
  private final DetailsViewModule component;

  public MediaContentViewModelFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public TopicAdapter get() {
    return dagger.internal.Preconditions.checkNotNull(component.provideTopicAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TopicAdapter> create(DetailsViewModule component) {
    return new MediaContentViewModelFactory(component);
  }
}
