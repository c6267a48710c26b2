package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;

import dagger.internal.Factory;

/**
 * Dagger factory that returns DetailsViewModule.provideDetailsView() as a DateFormatter with no
 * dependencies, and rejects null.
 */
public final class ProvideDetailsViewFactory implements Factory<DateFormatter> {
  private final DetailsViewModule module;

  public ProvideDetailsViewFactory(DetailsViewModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    // The module is called on every get(), so any sharing of the result is up to the module.
    DateFormatter provided = module.provideDetailsView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DateFormatter> create(DetailsViewModule module) {
    return new ProvideDetailsViewFactory(module);
  }
}
