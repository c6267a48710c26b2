/*
 * Supplies the Flickr OkHttpClient: get pulls a Cache, an HttpLoggingInterceptor, a
 * CurlLoggingInterceptor and a LiveNetworkInterceptor from their providers and hands them to
 * FlickrModule.provideOkHttpClient, which installs them as the cache, the first application
 * interceptor, the network interceptor and the second application interceptor.
 */
package com.zalnolin.scout.presentation.application.di;

import app.image.LiveNetworkInterceptor;
import app.logging.CurlLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FlickrOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FlickrModule module;

  /**
   * Source of the okhttp3.Cache, passed first.
   */
  private final Provider<okhttp3.Cache> dispatcherProvider;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Source of the CurlLoggingInterceptor, passed third and installed as a network interceptor.
   */
  private final Provider<CurlLoggingInterceptor> authProvider;

  /**
   * Source of the LiveNetworkInterceptor, passed last and installed after the
   * HttpLoggingInterceptor.
   */
  private final Provider<LiveNetworkInterceptor> storageManagerProvider;

  public FlickrOkHttpClientFactory(FlickrModule module, Provider<okhttp3.Cache> dispatcherProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> authProvider,
      Provider<LiveNetworkInterceptor> storageManagerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authProvider = authProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get asks every provider again and builds a new client; a null result fails with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(dispatcherProvider.get(), loggingInterceptorProvider.get(), authProvider.get(), storageManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(FlickrModule module,
      Provider<okhttp3.Cache> dispatcherProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> authProvider,
      Provider<LiveNetworkInterceptor> storageManagerProvider) {
    return new FlickrOkHttpClientFactory(module, dispatcherProvider, loggingInterceptorProvider, authProvider, storageManagerProvider);
  }
}
