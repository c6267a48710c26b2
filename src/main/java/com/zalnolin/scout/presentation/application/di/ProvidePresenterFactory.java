package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

/**
 * Dagger factory that returns DetailsViewModule.provideDetailsPresenterView() as a ScoutNavigator,
 * and rejects null.
 */
public final class ProvidePresenterFactory implements Factory<ScoutNavigator> {
  private final DetailsViewModule module;

  public ProvidePresenterFactory(DetailsViewModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // It takes no dependencies and calls the module again on each get().
    ScoutNavigator provided = module.provideDetailsPresenterView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScoutNavigator> create(DetailsViewModule module) {
    return new ProvidePresenterFactory(module);
  }
}
