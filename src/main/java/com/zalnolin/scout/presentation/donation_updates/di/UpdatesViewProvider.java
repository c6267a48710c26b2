/*
 * Builds the screen's DonationUpdatesPresenter, the root object injected into the activity, from
 * five dependencies held as providers. Nothing is resolved until get() runs, so calling it drives
 * the construction of the rest of the graph. That covers the model and its use case, the parcel
 * packer, the navigator, the error handler and the list view.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesModel;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesPresenter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatesViewProvider implements Factory<DonationUpdatesPresenter> {
  private final DonationUpdatesModule module;

  private final Provider<DonationUpdatesModel> repositoryProvider;

  private final Provider<UpdateParcelPacker> updatesDetailsProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<ErrorHandler> controllerProvider;

  /**
   * The component passes this same provider to the error handler and to the activity as well, so
   * the presenter and the activity share one list view.
   */
  private final Provider<DonationUpdatesView> listPresenterProvider;

  public UpdatesViewProvider(DonationUpdatesModule module,
      Provider<DonationUpdatesModel> repositoryProvider,
      Provider<UpdateParcelPacker> updatesDetailsProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<ErrorHandler> controllerProvider,
      Provider<DonationUpdatesView> listPresenterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.updatesDetailsProvider = updatesDetailsProvider;
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static Factory<DonationUpdatesPresenter> create(DonationUpdatesModule module,
      Provider<DonationUpdatesModel> repositoryProvider,
      Provider<UpdateParcelPacker> updatesDetailsProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<ErrorHandler> controllerProvider,
      Provider<DonationUpdatesView> listPresenterProvider) {
    return new UpdatesViewProvider(module, repositoryProvider, updatesDetailsProvider, presenterProvider, controllerProvider, listPresenterProvider);
  }

  @Override
  public DonationUpdatesPresenter get() {
    // Providers resolve in argument order. By the time the error handler is built, the navigator
    // is already cached. The list view requested last is the one the error handler already holds.
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdatesView(repositoryProvider.get(), updatesDetailsProvider.get(), presenterProvider.get(), controllerProvider.get(), listPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
