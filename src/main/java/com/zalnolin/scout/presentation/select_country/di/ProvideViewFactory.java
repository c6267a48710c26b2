/*
 * Builds the ErrorHandler from the SelectCountryView, an AlbumRepository, the ScoutNavigator and a
 * DeleteAccountUseCase by delegating to SelectCountryModule.provideView. In the component the view
 * and navigator providers are memoized, so the ErrorHandler receives the same view and navigator
 * instances that the presenter and activity later get.
 */
package com.zalnolin.scout.presentation.select_country.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.SelectCountryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<ErrorHandler> {
  private final SelectCountryModule module;

  private final Provider<SelectCountryView> interactorProvider;

  private final Provider<AlbumRepository> schedulerProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<DeleteAccountUseCase> routerProvider;

  public ProvideViewFactory(SelectCountryModule module,
      Provider<SelectCountryView> interactorProvider,
      Provider<AlbumRepository> schedulerProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ErrorHandler get() {
    // If this is the first request in the component, resolving the view provider here may trigger
    // construction of the view and its adapter. The two application-level providers re-query the
    // application component on every call.
    return Preconditions.checkNotNull(
        module.provideView(
            interactorProvider.get(),
            schedulerProvider.get(),
            presenterProvider.get(),
            routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(SelectCountryModule module,
      Provider<SelectCountryView> interactorProvider,
      Provider<AlbumRepository> schedulerProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> routerProvider) {
    return new ProvideViewFactory(
        module, interactorProvider, schedulerProvider, presenterProvider, routerProvider);
  }
}
