package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;

/**
 * Calls DetailsViewModule.provideSdgAdapter on every get(); this factory keeps no copy of the
 * result.
 */
public final class MediaContentViewHolderFactory implements d.a.b_2<SdgAdapter> {
  private final DetailsViewModule component;

  public MediaContentViewHolderFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public SdgAdapter get() {
    return d.a.c_2.b(component.provideSdgAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<SdgAdapter> create(DetailsViewModule component) {
    return new MediaContentViewHolderFactory(component);
  }
}
