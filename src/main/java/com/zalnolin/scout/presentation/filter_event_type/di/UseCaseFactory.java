/*
 * Builds the screen's ErrorHandler by fetching the view, the AlbumRepository, the navigator and
 * the DeleteAccountUseCase from their providers and passing them to
 * FilterEventTypeModule.provideUseCase. DaggerFilterEventTypeComponent supplies cached view and
 * navigator providers, so the ErrorHandler shares them with the presenter. The other two are read
 * from the application component.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ErrorHandler> {
  private final FilterEventTypeModule module;

  private final Provider<FilterEventTypeView> interactorProvider;

  private final Provider<DeleteAccountUseCase> configProvider;

  private final Provider<AlbumRepository> clockProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  /**
   * The constructor and create take the view, clock, navigator and config providers in that order,
   * which differs from the field declarations; DaggerFilterEventTypeComponent passes them in this
   * constructor order.
   */
  public UseCaseFactory(
      FilterEventTypeModule module,
      Provider<FilterEventTypeView> interactorProvider,
      Provider<AlbumRepository> clockProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> configProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.clockProvider = clockProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ErrorHandler get() {
    // The view is fetched first. In the component, this is where the view, its helper and its
    // adapter are created when the presenter is injected.
    ErrorHandler provided =
        module.provideUseCase(
            interactorProvider.get(),
            clockProvider.get(),
            navigatorProvider.get(),
            configProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ErrorHandler> create(
      FilterEventTypeModule module,
      Provider<FilterEventTypeView> interactorProvider,
      Provider<AlbumRepository> clockProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> configProvider) {
    return new UseCaseFactory(module, interactorProvider, clockProvider, navigatorProvider, configProvider);
  }
}
