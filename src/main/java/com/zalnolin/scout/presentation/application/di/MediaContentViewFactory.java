/*
 * A Dagger factory whose product is a TagAdapter. Each get returns
 * DetailsViewModule.provideTagAdapter's result and throws NullPointerException if that result is
 * null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;

public final class MediaContentViewFactory implements dagger.internal.Factory<TagAdapter> {
  /**
   * Holds a DetailsViewModule despite the field name.
   */
  private final DetailsViewModule component;

  public MediaContentViewFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public TagAdapter get() {
    return dagger.internal.Preconditions.checkNotNull(component.provideTagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TagAdapter> create(DetailsViewModule component) {
    return new MediaContentViewFactory(component);
  }
}
