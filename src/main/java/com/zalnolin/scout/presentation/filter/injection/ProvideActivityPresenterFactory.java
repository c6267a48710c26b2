/*
 * Asks FilterModule for a ScoutNavigator on each get(); the module builds a new ActivityNavigator
 * every time. A null result is turned into a NullPointerException with a message. FilterComponent
 * wraps this factory so only one navigator is created.
 */
package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityPresenterFactory implements Factory<ScoutNavigator> {
  private final FilterModule module;

  public ProvideActivityPresenterFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator navigator = module.provideActivityPresenter();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  public static Factory<ScoutNavigator> create(FilterModule module) {
    return new ProvideActivityPresenterFactory(module);
  }
}
