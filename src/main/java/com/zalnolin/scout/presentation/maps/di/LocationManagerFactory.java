/*
 * Supplies the system LocationManager from MapsModule and fails with a NullPointerException on
 * null. The component wraps this in DoubleCheck, so the lookup runs once per component.
 */
package com.zalnolin.scout.presentation.maps.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationManagerFactory implements Factory<LocationManager> {
    private final MapsModule module;

    public LocationManagerFactory(MapsModule module) {
        this.module = module;
    }

    @Override
    public LocationManager get() {
        return Preconditions.checkNotNull(this.module.provideLocationManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationManager> create(MapsModule module) {
        return new LocationManagerFactory(module);
    }
}
