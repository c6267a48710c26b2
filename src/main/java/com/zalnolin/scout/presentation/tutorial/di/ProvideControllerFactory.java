package com.zalnolin.scout.presentation.tutorial.di;

import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;

public final class ProvideControllerFactory implements d.a.b_2<TutorialModel> {
  private final TutorialModule module;

  /**
   * Supplies the SetCountryUseCase, which goes first to provideController; configProvider supplies
   * the GetLocationNameUseCase.
   */
  private final f.a.a_2<SetCountryUseCase> dataProvider;

  private final f.a.a_2<GetLocationNameUseCase> configProvider;

  public ProvideControllerFactory(TutorialModule module, f.a.a_2<SetCountryUseCase> dataProvider,
      f.a.a_2<GetLocationNameUseCase> configProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  public static d.a.b_2<TutorialModel> create(TutorialModule module,
      f.a.a_2<SetCountryUseCase> dataProvider, f.a.a_2<GetLocationNameUseCase> configProvider) {
    return new ProvideControllerFactory(module, dataProvider, configProvider);
  }

  @Override
  public TutorialModel get() {
    // Both upstream providers are asked again on each call, so every TutorialModel gets whatever
    // they return at that moment.
    TutorialModel result = module.provideController(dataProvider.get(), configProvider.get());
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
