/*
 * Produces a MapMarkerManager from MapMarkerIcons. get() reads the icons from the held provider,
 * passes them to MapsModule.provideMapMarkerManager and throws NullPointerException if the module
 * returns null.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.maps.MapMarkerIcons;
import com.zalnolin.scout.presentation.maps.MapMarkerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapPresenterFactory implements Factory<MapMarkerManager> {
  private final MapsModule module;

  /**
   * Provider of the MapMarkerIcons the manager is built from; MapModelFactory can supply this
   * type.
   */
  private final Provider<MapMarkerIcons> mapProvider;

  public MapPresenterFactory(MapsModule module, Provider<MapMarkerIcons> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  public static Factory<MapMarkerManager> create(MapsModule module,
      Provider<MapMarkerIcons> mapProvider) {
    return new MapPresenterFactory(module, mapProvider);
  }

  @Override
  public MapMarkerManager get() {
    MapMarkerManager markerManager = module.provideMapMarkerManager(mapProvider.get());
    Preconditions.checkNotNull(markerManager, "Cannot return null from a non-@Nullable @Provides method");
    return markerManager;
  }
}
