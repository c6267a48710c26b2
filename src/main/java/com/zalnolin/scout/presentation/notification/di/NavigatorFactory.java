/*
 * Produces the ScoutNavigator from NotificationModule.provideNavigator, which builds a new
 * ActivityNavigator on every call. A null result becomes a NullPointerException, and the
 * component's DoubleCheck wrapper keeps one navigator per component.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final NotificationModule module;

  public NavigatorFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScoutNavigator> create(NotificationModule module) {
    return new NavigatorFactory(module);
  }
}
