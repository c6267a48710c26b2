/*
 * Supplies a ScoutNavigator from the module's provideViewState, with no dependencies of its own
 * and no caching.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<ScoutNavigator> {
  private final NotificationsSettingsModule module;

  public ProviderFactory(NotificationsSettingsModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(NotificationsSettingsModule module) {
    return new ProviderFactory(module);
  }

  /**
   * Returns a new ActivityNavigator per call, and a NullPointerException instead of a null result.
   */
  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideViewState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
