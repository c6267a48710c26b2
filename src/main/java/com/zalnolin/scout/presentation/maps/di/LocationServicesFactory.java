/*
 * Supplies a PermissionChecker2 by calling MapsModule.providePermissionChecker on every get() call
 * and rejecting a null result. The constructor and create() only store the module.
 */
package com.zalnolin.scout.presentation.maps.di;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationServicesFactory implements Factory<PermissionChecker2> {
  private final MapsModule module;

  public LocationServicesFactory(MapsModule module) {
    this.module = module;
  }

  public static Factory<PermissionChecker2> create(MapsModule module) {
    return new LocationServicesFactory(module);
  }

  @Override
  public PermissionChecker2 get() {
    PermissionChecker2 permissionChecker = module.providePermissionChecker();
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    Preconditions.checkNotNull(permissionChecker,
        "Cannot return null from a non-@Nullable @Provides method");
    return permissionChecker;
  }
}
