package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

/**
 * Each get() asks the module for a navigator. FilterModule builds a new ActivityNavigator around
 * its stored activity every time.
 */
public final class ProvideActivityPresenterFactory implements b_2<ScoutNavigator> {
  private final FilterModule module;

  public ProvideActivityPresenterFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator navigator = module.provideActivityPresenter();
    c_2.b(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  public static b_2<ScoutNavigator> create(FilterModule module) {
    return new ProvideActivityPresenterFactory(module);
  }
}
