/*
 * Supplies an AssetTextReader built by AndroidModule.provideAssetTextReader from a Context taken
 * from its provider.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.image.AssetTextReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Factory<AssetTextReader> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetTextReader get() {
    // The Context is fetched on every get before the module call, so the reader is built for
    // whatever context the provider hands out at that time; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAssetTextReader(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetTextReader> create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
