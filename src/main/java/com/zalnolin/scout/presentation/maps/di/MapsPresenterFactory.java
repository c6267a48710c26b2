/*
 * Supplies a MapController from MapsModule, which constructs a new one on each get(). The
 * component wraps this factory in DoubleCheck, so one MapController is shared per component; a
 * null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.maps.MapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsPresenterFactory implements Factory<MapController> {
    private final MapsModule module;

    public MapsPresenterFactory(MapsModule module) {
        this.module = module;
    }

    @Override
    public MapController get() {
        return Preconditions.checkNotNull(this.module.provideMapController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapController> create(MapsModule module) {
        return new MapsPresenterFactory(module);
    }
}
