/*
 * Supplies the ScoutNavigator from the module's providePreferences, which builds an
 * ActivityNavigator around the module's activity.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<ScoutNavigator> {
  private final SelectOriginalProjectModule module;

  public PreferencesFactory(SelectOriginalProjectModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // Each call creates a new navigator unless the caller memoizes this factory.
    return Preconditions.checkNotNull(
        module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(SelectOriginalProjectModule module) {
    return new PreferencesFactory(module);
  }
}
