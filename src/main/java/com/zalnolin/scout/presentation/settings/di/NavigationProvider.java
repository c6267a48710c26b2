/*
 * Supplies the settings navigator by calling the module's provideNavigation on each get, which
 * wraps the activity in an ActivityNavigator, and turns a null result into a NullPointerException.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class NavigationProvider implements Factory<ScoutNavigator> {
  private final SettingsModule module;

  public NavigationProvider(SettingsModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideNavigation();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScoutNavigator> create(SettingsModule module) {
    return new NavigationProvider(module);
  }
}
