/*
 * Supplies ScoutApi: get takes an OkHttpClient and a Gson from their providers and passes them to
 * NetworkModule.provideRetrofit, whose result is returned as the API.
 */
package com.zalnolin.scout.presentation.application.di;

import app.feed.mappers.ScoutApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Factory<ScoutApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ScoutApi get() {
    // Nothing is cached, so each get asks both providers and the module again; a null result
    // throws NullPointerException with the Dagger message.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutApi> create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ServiceFactory(module, okHttpClientProvider, gsonProvider);
  }
}
