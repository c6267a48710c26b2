/*
 * A Dagger factory whose product is an SdgAdapter. Each get returns
 * DetailsViewModule.provideSdgAdapter's result and throws NullPointerException if the module
 * returns null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;

public final class MediaContentViewHolderFactory implements dagger.internal.Factory<SdgAdapter> {
  /**
   * Holds a DetailsViewModule despite the field name.
   */
  private final DetailsViewModule component;

  public MediaContentViewHolderFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public SdgAdapter get() {
    return dagger.internal.Preconditions.checkNotNull(component.provideSdgAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SdgAdapter> create(DetailsViewModule component) {
    return new MediaContentViewHolderFactory(component);
  }
}
