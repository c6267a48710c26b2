/*
 * A Dagger factory for CachedScoutService, which ProviderModule builds from a ScoutApi and a
 * RecordStore. Each get pulls both from their providers and passes them to
 * provideCachedScoutService.
 */
package com.zalnolin.scout.presentation.application.di;

import app.feed.mappers.CachedScoutService;
import app.feed.mappers.ScoutApi;
import app.data.api.RecordStore;

public final class ServiceProviderFactory implements dagger.internal.Factory<CachedScoutService> {
  private final ProviderModule module;
  private final javax.inject.Provider<ScoutApi> apiProvider;
  private final javax.inject.Provider<RecordStore> databaseProvider;

  public ServiceProviderFactory(ProviderModule module, javax.inject.Provider<ScoutApi> apiProvider, javax.inject.Provider<RecordStore> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CachedScoutService get() {
    // The API and the store are fetched inside get, in that order, never in the constructor; a
    // null service from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideCachedScoutService(apiProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same three arguments.
   */
  public static dagger.internal.Factory<CachedScoutService> create(ProviderModule module,
      javax.inject.Provider<ScoutApi> apiProvider, javax.inject.Provider<RecordStore> databaseProvider) {
    return new ServiceProviderFactory(module, apiProvider, databaseProvider);
  }
}
