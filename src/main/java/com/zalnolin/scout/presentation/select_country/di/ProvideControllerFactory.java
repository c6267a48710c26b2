/*
 * Builds a SelectCountryPresenter by pulling its four collaborators from injected Providers and
 * handing them to SelectCountryModule.provideController. The providers are stored at construction
 * and only resolved inside get(), so nothing is created until a presenter is requested. create()
 * is a static alias for the constructor, and the component uses it when wiring its graph.
 */
package com.zalnolin.scout.presentation.select_country.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.SelectCountryModel;
import com.zalnolin.scout.presentation.select_country.SelectCountryPresenter;
import com.zalnolin.scout.presentation.select_country.SelectCountryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideControllerFactory implements Factory<SelectCountryPresenter> {
  private final SelectCountryModule module;

  private final Provider<SelectCountryModel> repositoryProvider;

  private final Provider<SelectCountryView> interactorProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<ErrorHandler> viewProvider;

  public ProvideControllerFactory(SelectCountryModule module,
      Provider<SelectCountryModel> repositoryProvider,
      Provider<SelectCountryView> interactorProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<ErrorHandler> viewProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // Providers are resolved left to right in the order provideController expects: model, view,
    // navigator, error handler. All four types differ, so swapping two arguments fails to
    // type-check instead of silently miswiring.
    return Preconditions.checkNotNull(
        module.provideController(
            repositoryProvider.get(),
            interactorProvider.get(),
            presenterProvider.get(),
            viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCountryPresenter> create(SelectCountryModule module,
      Provider<SelectCountryModel> repositoryProvider,
      Provider<SelectCountryView> interactorProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<ErrorHandler> viewProvider) {
    return new ProvideControllerFactory(
        module, repositoryProvider, interactorProvider, presenterProvider, viewProvider);
  }
}
