package com.zalnolin.scout.presentation.application.di;

import app.feed.mappers.CachedScoutService;
import app.feed.mappers.ScoutApi;
import app.data.api.RecordStore;

/**
 * Each get() pulls a ScoutApi and a RecordStore from their providers and passes both to
 * ProviderModule.
 */
public final class ServiceProviderFactory implements d.a.b_2<CachedScoutService> {
  private final ProviderModule module;
  private final f.a.a_2<ScoutApi> apiProvider;
  private final f.a.a_2<RecordStore> databaseProvider;

  public ServiceProviderFactory(ProviderModule module, f.a.a_2<ScoutApi> apiProvider, f.a.a_2<RecordStore> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CachedScoutService get() {
    // Java evaluates arguments left to right, so the api provider is asked before the database
    // provider.
    return d.a.c_2.b(module.provideCachedScoutService(apiProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<CachedScoutService> create(ProviderModule module,
      f.a.a_2<ScoutApi> apiProvider, f.a.a_2<RecordStore> databaseProvider) {
    return new ServiceProviderFactory(module, apiProvider, databaseProvider);
  }
}
