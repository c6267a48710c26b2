/*
 * Supplies the ScoutNavigator produced by the JoinModule's provideNavigation, taking no other
 * inputs and failing with a NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.join.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final JoinModule module;

  public NavigatorFactory(JoinModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(JoinModule module) {
    return new NavigatorFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // Each call goes back to the module, and no instance is cached here.
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
