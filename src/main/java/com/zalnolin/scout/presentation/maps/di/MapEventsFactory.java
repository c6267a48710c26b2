/*
 * Supplies a ScoutNavigator from MapsModule.provideScoutNavigator on each get(), with no inputs of
 * its own. As a Factory it can serve as the Provider<ScoutNavigator> that MapInteractorFactory
 * consumes.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapEventsFactory implements Factory<ScoutNavigator> {
  private final MapsModule module;

  public MapEventsFactory(MapsModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(MapsModule module) {
    return new MapEventsFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator navigation = module.provideScoutNavigator();
    Preconditions.checkNotNull(navigation,
        "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}
