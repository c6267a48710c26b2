/*
 * Builds the error handler from the list view, the navigator and two application-level objects,
 * passing them to the module's provideScreenPresenter. The list view and navigator come from the
 * component's cached providers, so they match what the presenter receives. The other two are
 * forwarded from the application component on each get. The component caches this factory's
 * result.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<ErrorHandler> {
  private final CreateSelectFacilitiesModule module;

  /**
   * Resolving this provider can be the first use of the list view, in which case it creates and
   * caches it.
   */
  private final Provider<CreateSelectFacilitiesView> listControllerProvider;

  private final Provider<AlbumRepository> metricsProvider;

  private final Provider<ScoutNavigator> routerProvider;

  private final Provider<DeleteAccountUseCase> settingsProvider;

  public ScreenPresenterFactory(
      CreateSelectFacilitiesModule module,
      Provider<CreateSelectFacilitiesView> listControllerProvider,
      Provider<AlbumRepository> metricsProvider,
      Provider<ScoutNavigator> routerProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    this.module = module;
    this.listControllerProvider = listControllerProvider;
    this.metricsProvider = metricsProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ErrorHandler get() {
    // Arguments resolve in order: list view, AlbumRepository, navigator, DeleteAccountUseCase.
    // This order must match the parameters of provideScreenPresenter.
    return Preconditions.checkNotNull(
        module.provideScreenPresenter(
            listControllerProvider.get(),
            metricsProvider.get(),
            routerProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      CreateSelectFacilitiesModule module,
      Provider<CreateSelectFacilitiesView> listControllerProvider,
      Provider<AlbumRepository> metricsProvider,
      Provider<ScoutNavigator> routerProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    return new ScreenPresenterFactory(
        module, listControllerProvider, metricsProvider, routerProvider, settingsProvider);
  }
}
