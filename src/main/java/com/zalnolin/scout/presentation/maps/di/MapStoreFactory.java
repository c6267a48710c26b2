/*
 * Supplies a SnapPositionNotifier from MapsModule.provideSnapPositionNotifier with no inputs. This
 * is the same type MapControllerFactory needs for provideMapsView. Each get() calls the module
 * again, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.common.decoration.SnapPositionNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapStoreFactory implements Factory<SnapPositionNotifier> {
  private final MapsModule module;

  public MapStoreFactory(MapsModule module) {
    this.module = module;
  }

  public static Factory<SnapPositionNotifier> create(MapsModule module) {
    return new MapStoreFactory(module);
  }

  @Override
  public SnapPositionNotifier get() {
    SnapPositionNotifier snapPositionNotifier = module.provideSnapPositionNotifier();
    Preconditions.checkNotNull(snapPositionNotifier,
        "Cannot return null from a non-@Nullable @Provides method");
    return snapPositionNotifier;
  }
}
