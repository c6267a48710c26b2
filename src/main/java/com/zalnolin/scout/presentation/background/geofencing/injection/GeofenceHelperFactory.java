/*
 * Builds a GeofenceHelper by asking the module to create one from the Context that the given
 * provider yields. Each get() makes a new helper; the single instance seen by the service comes
 * from the DoubleCheck wrapper the component puts around this factory.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.background.geofencing.GeofenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeofenceHelperFactory implements Factory<GeofenceHelper> {
  private final PlacesServiceModule module;

  private final Provider<Context> contextProvider;

  public GeofenceHelperFactory(PlacesServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceHelper get() {
    // The Context is resolved before the module call, and a null helper from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(module.createGeofenceHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeofenceHelper> create(
      PlacesServiceModule module, Provider<Context> contextProvider) {
    return new GeofenceHelperFactory(module, contextProvider);
  }
}
