/*
 * Creates a GeofenceManager through the module, feeding it the ScoutFeedItemsUseCase and
 * ScoutPlaceIdsUseCase obtained from two providers. Nothing is cached: every get() resolves both
 * providers again and asks the module for a new manager. The component makes the manager single by
 * wrapping this factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeofenceManagerFactory implements Factory<GeofenceManager> {
  private final PlacesServiceModule module;

  private final Provider<ScoutFeedItemsUseCase> geofencingClientProvider;

  private final Provider<ScoutPlaceIdsUseCase> preferencesProvider;

  public GeofenceManagerFactory(
      PlacesServiceModule module,
      Provider<ScoutFeedItemsUseCase> geofencingClientProvider,
      Provider<ScoutPlaceIdsUseCase> preferencesProvider) {
    this.module = module;
    this.geofencingClientProvider = geofencingClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeofenceManager get() {
    // Java evaluates the arguments left to right, so the feed-items provider is resolved before
    // the place-ids provider. A null manager from the module fails with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.createGeofenceManager(geofencingClientProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeofenceManager> create(
      PlacesServiceModule module,
      Provider<ScoutFeedItemsUseCase> geofencingClientProvider,
      Provider<ScoutPlaceIdsUseCase> preferencesProvider) {
    return new GeofenceManagerFactory(module, geofencingClientProvider, preferencesProvider);
  }
}
