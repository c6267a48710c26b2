/*
 * Dagger factory that returns the navigator from HomeModule.provideActivityLifecycle, calling the
 * module on each get and throwing NullPointerException when it yields null.
 */
package com.zalnolin.scout.presentation.home.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class NavigationFactory implements Factory<ScoutNavigator> {
  private final HomeModule module;

  public NavigationFactory(HomeModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(HomeModule module) {
    return new NavigationFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator result = module.provideActivityLifecycle();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
