/*
 * Supplies a StorageHelper from FlickrModule.provideStorageHelper, which builds a new helper
 * around the application context of whatever Context the provider returns.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.image.StorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageHelperFactory implements Factory<StorageHelper> {
  private final FlickrModule module;

  private final Provider<Context> contextProvider;

  public StorageHelperFactory(FlickrModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageHelper get() {
    // Nothing is cached here, so every get yields a new StorageHelper; a null result would throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideStorageHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageHelper> create(FlickrModule module,
      Provider<Context> contextProvider) {
    return new StorageHelperFactory(module, contextProvider);
  }
}
