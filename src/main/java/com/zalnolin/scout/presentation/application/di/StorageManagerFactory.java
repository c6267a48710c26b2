/*
 * Supplies the LiveNetworkInterceptor that FlickrModule.provideStorageManager builds around a
 * StorageHelper, the interceptor FlickrModule.provideOkHttpClient adds after its
 * HttpLoggingInterceptor.
 */
package com.zalnolin.scout.presentation.application.di;

import app.image.LiveNetworkInterceptor;
import app.image.StorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageManagerFactory implements Factory<LiveNetworkInterceptor> {
  private final FlickrModule module;

  private final Provider<StorageHelper> storageHelperProvider;

  public StorageManagerFactory(FlickrModule module, Provider<StorageHelper> storageHelperProvider) {
    this.module = module;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public LiveNetworkInterceptor get() {
    // provideStorageManager always constructs a new interceptor, so each get returns a new one
    // wrapping whatever helper its provider gives, and the null check never trips for that module
    // method.
    return Preconditions.checkNotNull(module.provideStorageManager(storageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveNetworkInterceptor> create(FlickrModule module,
      Provider<StorageHelper> storageHelperProvider) {
    return new StorageManagerFactory(module, storageHelperProvider);
  }
}
