/*
 * Factory that asks the splash module for a navigator on every get and throws NullPointerException
 * if the module returns null. create is the static entry the component uses.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationProvider implements Factory<ScoutNavigator> {
  private final SplashModule module;

  public NavigationProvider(SplashModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(SplashModule module) {
    return new NavigationProvider(module);
  }
}
