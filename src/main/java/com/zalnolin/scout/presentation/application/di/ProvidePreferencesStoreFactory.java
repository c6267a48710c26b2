package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import app.data.api.SelectionSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SelectionSource by handing SharedPreferences from its provider to
 * DataModule.provideSelectionSource, and rejects a null result.
 */
public final class ProvidePreferencesStoreFactory implements Factory<SelectionSource> {
  private final DataModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProvidePreferencesStoreFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectionSource get() {
    // The preferences provider is queried on every get(), and nothing is cached here.
    SelectionSource provided = module.provideSelectionSource(sharedPreferencesProvider.get());
    // The module must not return null, or a NullPointerException is thrown.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectionSource> create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProvidePreferencesStoreFactory(module, sharedPreferencesProvider);
  }
}
