/*
 * Factory that creates a SplashModel through the module from the current cache cleaner and user
 * status use case, and rejects a null result.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.splash.SplashModel;

import app.cache.CacheCleaner;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModelProvider implements Factory<SplashModel> {
  private final SplashModule module;

  /**
   * Held as providers rather than instances, so the use cases are fetched only when get runs, not
   * at construction.
   */
  private final Provider<CacheCleaner> applicationLaunchUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  public SplashModelProvider(
      SplashModule module,
      Provider<CacheCleaner> applicationLaunchUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    this.module = module;
    this.applicationLaunchUseCaseProvider = applicationLaunchUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
  }

  @Override
  public SplashModel get() {
    // Both providers are queried on every get. In the component this happens once, because
    // DoubleCheck caches the resulting model.
    return Preconditions.checkNotNull(
        module.provideModel(applicationLaunchUseCaseProvider.get(), userStatusUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry used by the component; equivalent to calling the constructor.
   */
  public static Factory<SplashModel> create(
      SplashModule module,
      Provider<CacheCleaner> applicationLaunchUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    return new SplashModelProvider(module, applicationLaunchUseCaseProvider, userStatusUseCaseProvider);
  }
}
