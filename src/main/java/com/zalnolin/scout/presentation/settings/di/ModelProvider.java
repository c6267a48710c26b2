/*
 * Creates the settings model for the settings component: get fetches one UserCountryUseCase and
 * one UserStatusUseCase from their providers and passes both to the module's provideModel. If the
 * module returns null, get throws a NullPointerException instead of returning it.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.settings.SettingsModel;

import app.country.UserCountryUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelProvider implements Factory<SettingsModel> {
  private final SettingsModule module;

  private final Provider<UserCountryUseCase> userCountryUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  public ModelProvider(
      SettingsModule module,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    this.module = module;
    this.userCountryUseCaseProvider = userCountryUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
  }

  @Override
  public SettingsModel get() {
    SettingsModel provided =
        module.provideModel(userCountryUseCaseProvider.get(), userStatusUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingsModel> create(
      SettingsModule module,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    return new ModelProvider(module, userCountryUseCaseProvider, userStatusUseCaseProvider);
  }
}
