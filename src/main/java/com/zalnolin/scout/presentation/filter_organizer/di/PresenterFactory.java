/*
 * Produces the ErrorHandler through FilterOrganizerModule.providePresenter, from the
 * FilterOrganizerView, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. In the
 * component, the view and navigator come from module bindings, while the repository and use case
 * come from the application component.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final FilterOrganizerModule module;

  private final Provider<FilterOrganizerView> filterStateProvider;

  private final Provider<AlbumRepository> serviceProvider;

  private final Provider<ScoutNavigator> resultsProvider;

  private final Provider<DeleteAccountUseCase> sessionProvider;

  /**
   * Stores the providers without resolving them, so when the component is built these providers
   * only need to exist, not their values.
   */
  public PresenterFactory(
      FilterOrganizerModule module,
      Provider<FilterOrganizerView> filterStateProvider,
      Provider<AlbumRepository> serviceProvider,
      Provider<ScoutNavigator> resultsProvider,
      Provider<DeleteAccountUseCase> sessionProvider) {
    this.module = module;
    this.filterStateProvider = filterStateProvider;
    this.serviceProvider = serviceProvider;
    this.resultsProvider = resultsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<ErrorHandler> create(
      FilterOrganizerModule module,
      Provider<FilterOrganizerView> filterStateProvider,
      Provider<AlbumRepository> serviceProvider,
      Provider<ScoutNavigator> resultsProvider,
      Provider<DeleteAccountUseCase> sessionProvider) {
    return new PresenterFactory(
        module, filterStateProvider, serviceProvider, resultsProvider, sessionProvider);
  }

  @Override
  public ErrorHandler get() {
    // All four providers are resolved before the module call. Resolving the view here can also
    // build the helper and adapter if they do not exist yet. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            filterStateProvider.get(),
            serviceProvider.get(),
            resultsProvider.get(),
            sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
