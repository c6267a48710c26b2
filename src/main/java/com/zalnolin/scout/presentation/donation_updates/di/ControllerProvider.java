/*
 * Builds the ErrorHandler by taking four dependencies from their providers and passing them to the
 * module's provideController. It holds providers rather than instances, so nothing is resolved
 * until get() runs. The component can therefore wire this factory before any of those objects
 * exist.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerProvider implements Factory<ErrorHandler> {
  private final DonationUpdatesModule module;

  private final Provider<DonationUpdatesView> listPresenterProvider;

  private final Provider<AlbumRepository> configProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<DeleteAccountUseCase> settingsProvider;

  public ControllerProvider(DonationUpdatesModule module,
      Provider<DonationUpdatesView> listPresenterProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    this.module = module;
    this.listPresenterProvider = listPresenterProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point the component uses. It forwards its arguments to the constructor unchanged.
   */
  public static Factory<ErrorHandler> create(DonationUpdatesModule module,
      Provider<DonationUpdatesView> listPresenterProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    return new ControllerProvider(module, listPresenterProvider, configProvider, presenterProvider, settingsProvider);
  }

  @Override
  public ErrorHandler get() {
    // Arguments resolve left to right: the list view, then the album repository, the navigator and
    // the delete-account use case. The component passes memoized providers, so this handler and
    // the presenter get the same list view instance. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideController(listPresenterProvider.get(), configProvider.get(), presenterProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
