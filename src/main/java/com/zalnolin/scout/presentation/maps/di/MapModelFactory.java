/*
 * Supplies MapMarkerIcons from MapsModule.provideMapMarkerIcons with no dependencies. Each get()
 * calls the module again, and a null result throws NullPointerException. Its output type is the
 * input MapPresenterFactory needs.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.maps.MapMarkerIcons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModelFactory implements Factory<MapMarkerIcons> {
  private final MapsModule module;

  public MapModelFactory(MapsModule module) {
    this.module = module;
  }

  public static Factory<MapMarkerIcons> create(MapsModule module) {
    return new MapModelFactory(module);
  }

  @Override
  public MapMarkerIcons get() {
    MapMarkerIcons mapMarkerIcons = module.provideMapMarkerIcons();
    Preconditions.checkNotNull(mapMarkerIcons,
        "Cannot return null from a non-@Nullable @Provides method");
    return mapMarkerIcons;
  }
}
