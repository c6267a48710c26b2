/*
 * Supplies an ErrorHandler to the donation details object graph as a Dagger Factory. create() or
 * the constructor stores the module and four providers. Each get() then pulls one value from every
 * provider, passes them to DonationDetailsModule.provideErrorHandler and returns the result.
 * Nothing is kept between calls, so every get() asks the module and all four providers again.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.donation_details.DonationDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationDetailsErrorHandlerFactory implements Factory<ErrorHandler> {
  private final DonationDetailsModule module;

  /**
   * Each provider is matched by the value type in its generic parameter, not by its field name.
   * get() passes the values in this order: DonationDetailsView, AlbumRepository, ScoutNavigator,
   * DeleteAccountUseCase.
   */
  private final Provider<DonationDetailsView> presenterProvider;

  private final Provider<AlbumRepository> resourcesProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<DeleteAccountUseCase> schedulerProvider;

  public DonationDetailsErrorHandlerFactory(DonationDetailsModule module,
      Provider<DonationDetailsView> presenterProvider,
      Provider<AlbumRepository> resourcesProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<DeleteAccountUseCase> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationProvider = navigationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<ErrorHandler> create(DonationDetailsModule module,
      Provider<DonationDetailsView> presenterProvider,
      Provider<AlbumRepository> resourcesProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<DeleteAccountUseCase> schedulerProvider) {
    return new DonationDetailsErrorHandlerFactory(module, presenterProvider, resourcesProvider, navigationProvider, schedulerProvider);
  }

  @Override
  public ErrorHandler get() {
    // The providers are read left to right before the module is called, so a failure inside any
    // provider surfaces before provideErrorHandler runs.
    ErrorHandler result = module.provideErrorHandler(presenterProvider.get(), resourcesProvider.get(), navigationProvider.get(), schedulerProvider.get());
    // A null from the module becomes a NullPointerException with this message, so dependents never
    // receive null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
