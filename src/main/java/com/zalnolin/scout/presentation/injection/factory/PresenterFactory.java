/*
 * Supplies the ScoutNavigator from ProjectsModule.provideNavigation, which takes no inputs, and
 * turns a null result into an immediate NullPointerException.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<ScoutNavigator> {
  private final ProjectsModule module;

  public PresenterFactory(ProjectsModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The navigator built here feeds DataPresenterFactory's ScoutNavigator slot when wired together.
   */
  public static Factory<ScoutNavigator> create(ProjectsModule module) {
    return new PresenterFactory(module);
  }
}
