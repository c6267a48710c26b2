/*
 * Exposes DetailsViewModule's AudienceAdapter binding as a Dagger Factory, holding only the
 * module.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;

/**
 * Calls DetailsViewModule.provideAudienceAdapter on every get(); this factory keeps no copy of the result.
 */
public final class MediaContentModelProvider implements dagger.internal.Factory<AudienceAdapter> {
  private final DetailsViewModule component;

  public MediaContentModelProvider(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public AudienceAdapter get() {
    // Throws NullPointerException with this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(component.provideAudienceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as the Factory interface.
   */
  public static dagger.internal.Factory<AudienceAdapter> create(DetailsViewModule component) {
    return new MediaContentModelProvider(component);
  }
}
