package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.data.api.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a UserSession from SharedPreferences and Gson. Each get() pulls both
 * from their providers, passes them to DataModule.provideUserSession and rejects a null result.
 */
public final class ProvideSettingsFactory implements Factory<UserSession> {
  private final DataModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> dependencyProvider;

  public ProvideSettingsFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> dependencyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserSession get() {
    // The arguments go in the order preferences, then Gson, and both providers are queried again
    // on each call.
    UserSession provided = module.provideUserSession(sharedPreferencesProvider.get(), dependencyProvider.get());
    // The module must not return null, or a NullPointerException is thrown.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserSession> create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> dependencyProvider) {
    return new ProvideSettingsFactory(module, sharedPreferencesProvider, dependencyProvider);
  }
}
