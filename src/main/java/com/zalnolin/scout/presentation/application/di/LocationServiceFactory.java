/*
 * Supplies the AlbumRepository binding: get pulls a Context and a LocationHelper from their
 * providers and passes them to LocationModule.provideLocationService, which returns a
 * LocationServiceImpl built around that helper.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.logging.AlbumRepository;
import app.logging.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServiceFactory implements Factory<AlbumRepository> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationServiceFactory(LocationModule module, Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public AlbumRepository get() {
    // The helper comes from its provider, so whether the repository shares a helper with other
    // users depends on that provider; this factory caches nothing and throws NullPointerException
    // on a null result.
    return Preconditions.checkNotNull(module.provideLocationService(contextProvider.get(), locationHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumRepository> create(LocationModule module,
      Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider) {
    return new LocationServiceFactory(module, contextProvider, locationHelperProvider);
  }
}
