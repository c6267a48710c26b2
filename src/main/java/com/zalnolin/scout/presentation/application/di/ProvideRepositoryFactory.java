package com.zalnolin.scout.presentation.application.di;

import app.location.api.GeocodeApi;
import app.data.api.CompletableProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CompletableProvider by passing a GeocodeApi from its provider to
 * DataModule.provideCompletable, and rejects a null result.
 */
public final class ProvideRepositoryFactory implements Factory<CompletableProvider> {
  private final DataModule module;
  private final Provider<GeocodeApi> geocodeApiProvider;

  public ProvideRepositoryFactory(DataModule module, Provider<GeocodeApi> geocodeApiProvider) {
    this.module = module;
    this.geocodeApiProvider = geocodeApiProvider;
  }

  @Override
  public CompletableProvider get() {
    // The geocode provider is queried on every get(), and nothing is cached in this factory.
    CompletableProvider provided = module.provideCompletable(geocodeApiProvider.get());
    // A null from the module becomes a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CompletableProvider> create(DataModule module,
      Provider<GeocodeApi> geocodeApiProvider) {
    return new ProvideRepositoryFactory(module, geocodeApiProvider);
  }
}
