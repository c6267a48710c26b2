/*
 * Supplies the ScoutNavigator, which FilterEventTypeModule makes as an ActivityNavigator over the
 * screen's activity on every get(). The component's DoubleCheck wrapper lets the presenter and the
 * ErrorHandler share one navigator.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final FilterEventTypeModule module;

  public NavigatorFactory(FilterEventTypeModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideService();
    // If the module returns null, this throws NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ScoutNavigator> create(FilterEventTypeModule module) {
    return new NavigatorFactory(module);
  }
}
