/*
 * Supplies the HttpLoggingInterceptor that SecurityModule.provideTrustedClientBuilder makes from
 * an AlbumRepository and an HttpLoggingInterceptor.Level; the Level has the type
 * ClientBuilderFactory produces, and the interceptor has the type FlickrModule, MapsModule and
 * OkHttpClientFactory take as their logging interceptor.
 */
package com.zalnolin.scout.presentation.application.di;

import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrustedOkHttpClientFactory implements Factory<okhttp3.logging.HttpLoggingInterceptor> {
  private final SecurityModule module;

  /**
   * Provides the AlbumRepository, the first module argument.
   */
  private final Provider<AlbumRepository> locationProvider;

  /**
   * Provides the Level, the second module argument.
   */
  private final Provider<okhttp3.logging.HttpLoggingInterceptor.Level> trustedClientBuilderProvider;

  public TrustedOkHttpClientFactory(SecurityModule module,
      Provider<AlbumRepository> locationProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor.Level> trustedClientBuilderProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.trustedClientBuilderProvider = trustedClientBuilderProvider;
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    // Both providers are asked again on each get and nothing is cached; a null interceptor throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideTrustedClientBuilder(locationProvider.get(), trustedClientBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<okhttp3.logging.HttpLoggingInterceptor> create(SecurityModule module,
      Provider<AlbumRepository> locationProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor.Level> trustedClientBuilderProvider) {
    return new TrustedOkHttpClientFactory(module, locationProvider, trustedClientBuilderProvider);
  }
}
