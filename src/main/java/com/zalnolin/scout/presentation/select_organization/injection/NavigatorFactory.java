/*
 * Supplies the ScoutNavigator by delegating to SelectOrganizationModule.provideNavigator, which
 * wraps the module's activity; the component caches the result so the presenter and the
 * ErrorHandler share one navigator.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final SelectOrganizationModule module;

  public NavigatorFactory(SelectOrganizationModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // A null navigator raises a NullPointerException here instead of later at its first use.
    return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(SelectOrganizationModule module) {
    return new NavigatorFactory(module);
  }
}
