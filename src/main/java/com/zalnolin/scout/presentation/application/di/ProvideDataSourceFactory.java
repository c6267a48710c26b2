/*
 * Dagger factory that builds a ScoutApi. Each get() takes a CachedScoutService and an
 * EpochTimeProvider from their providers, passes them to DataModule.provideScoutApi and rejects a
 * null result.
 */
package com.zalnolin.scout.presentation.application.di;

import app.feed.mappers.CachedScoutService;
import app.data.api.ScoutApi;
import com.zalnolin.scout.presentation.common.EpochTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDataSourceFactory implements Factory<ScoutApi> {
  private final DataModule module;
  private final Provider<CachedScoutService> cachedScoutServiceProvider;
  private final Provider<EpochTimeProvider> epochTimeProvider;

  public ProvideDataSourceFactory(DataModule module,
      Provider<CachedScoutService> cachedScoutServiceProvider,
      Provider<EpochTimeProvider> epochTimeProvider) {
    this.module = module;
    this.cachedScoutServiceProvider = cachedScoutServiceProvider;
    this.epochTimeProvider = epochTimeProvider;
  }

  @Override
  public ScoutApi get() {
    // Both providers are queried on every get(); this factory caches nothing, so whether a call
    // returns a new or a shared instance depends on the providers and the module.
    ScoutApi provided = module.provideScoutApi(cachedScoutServiceProvider.get(), epochTimeProvider.get());
    // A null from the module is turned into a NullPointerException, so callers never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static constructor for the component; it does the same as the public constructor.
   */
  public static Factory<ScoutApi> create(DataModule module,
      Provider<CachedScoutService> cachedScoutServiceProvider,
      Provider<EpochTimeProvider> epochTimeProvider) {
    return new ProvideDataSourceFactory(module, cachedScoutServiceProvider, epochTimeProvider);
  }
}
