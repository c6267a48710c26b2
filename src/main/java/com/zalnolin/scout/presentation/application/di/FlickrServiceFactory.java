/*
 * Supplies FlickrService by taking an OkHttpClient and a Gson from their providers and passing
 * them to FlickrModule.provideFlickrService, which wraps them in a Retrofit proxy.
 */
package com.zalnolin.scout.presentation.application.di;

import app.flickr.FlickrService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FlickrServiceFactory implements Factory<FlickrService> {
  private final FlickrModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FlickrServiceFactory(FlickrModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlickrService get() {
    // Nothing is cached here, so each get builds a new Retrofit and proxy around whatever client
    // the provider returns; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFlickrService(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlickrService> create(FlickrModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new FlickrServiceFactory(module, okHttpClientProvider, gsonProvider);
  }
}
