/*
 * A Dagger factory for the OkHttp disk cache. Each get fetches a Context from the provider and
 * passes it to NetworkModule.provideHttpCache.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

public final class CacheFactory implements dagger.internal.Factory<okhttp3.Cache> {
  private final NetworkModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public CacheFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public okhttp3.Cache get() {
    // provideHttpCache creates a new Cache object on every call, and a null result raises a
    // NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideHttpCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<okhttp3.Cache> create(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }
}
