/*
 * Builds an AboutScoutingModel on each get by handing the module the GetAboutScoutingPages from
 * the provider. In the component that provider reads the application component, and a null from it
 * throws before provideInteractor runs.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingModel;

import app.usecase.aboutscouting.GetAboutScoutingPages;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<AboutScoutingModel> {
  private final AboutScoutingModule module;

  private final Provider<GetAboutScoutingPages> provider;

  public PresenterFactory(AboutScoutingModule module,
                          Provider<GetAboutScoutingPages> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<AboutScoutingModel> create(AboutScoutingModule module,
                                                   Provider<GetAboutScoutingPages> provider) {
    return new PresenterFactory(module, provider);
  }

  @Override
  public AboutScoutingModel get() {
    AboutScoutingModel result = module.provideInteractor(provider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
