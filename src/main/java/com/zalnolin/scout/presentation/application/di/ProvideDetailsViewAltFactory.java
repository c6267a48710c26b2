package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;

import dagger.internal.Factory;

/**
 * Dagger factory that returns DetailsViewModule.provideDetailsViewAlt() as a DateFormatter with no
 * dependencies, and rejects null.
 */
public final class ProvideDetailsViewAltFactory implements Factory<DateFormatter> {
  private final DetailsViewModule module;

  public ProvideDetailsViewAltFactory(DetailsViewModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    // This is a separate module method from the one ProvideDetailsViewFactory calls, even though
    // both yield a DateFormatter.
    DateFormatter provided = module.provideDetailsViewAlt();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DateFormatter> create(DetailsViewModule module) {
    return new ProvideDetailsViewAltFactory(module);
  }
}
