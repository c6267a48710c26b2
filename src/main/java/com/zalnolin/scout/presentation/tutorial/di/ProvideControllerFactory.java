/*
 * Dagger factory that produces a TutorialModel on each get() by pulling a SetCountryUseCase from
 * dataProvider and a GetLocationNameUseCase from configProvider, then passing both to
 * TutorialModule.provideController.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;

public final class ProvideControllerFactory implements dagger.internal.Factory<TutorialModel> {
  private final TutorialModule module;

  private final javax.inject.Provider<SetCountryUseCase> dataProvider;

  private final javax.inject.Provider<GetLocationNameUseCase> configProvider;

  public ProvideControllerFactory(TutorialModule module, javax.inject.Provider<SetCountryUseCase> dataProvider,
      javax.inject.Provider<GetLocationNameUseCase> configProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<TutorialModel> create(TutorialModule module,
      javax.inject.Provider<SetCountryUseCase> dataProvider, javax.inject.Provider<GetLocationNameUseCase> configProvider) {
    return new ProvideControllerFactory(module, dataProvider, configProvider);
  }

  @Override
  public TutorialModel get() {
    // Both providers are read at call time, not at construction, so the factory can be created
    // before its dependencies exist.
    TutorialModel result = module.provideController(dataProvider.get(), configProvider.get());
    // A null from the module stops here with a NullPointerException instead of reaching the
    // injected activity.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
