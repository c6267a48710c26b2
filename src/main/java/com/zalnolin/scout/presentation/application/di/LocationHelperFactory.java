/*
 * Supplies a LocationHelper from LocationModule.provideLocationHelper, which constructs a new one
 * each time, so every get returns a distinct instance and the null check never trips.
 */
package com.zalnolin.scout.presentation.application.di;

import app.logging.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationHelperFactory implements Factory<LocationHelper> {
  private final LocationModule module;

  public LocationHelperFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    return Preconditions.checkNotNull(module.provideLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationHelper> create(LocationModule module) {
    return new LocationHelperFactory(module);
  }
}
