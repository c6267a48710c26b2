/*
 * Builds the ErrorHandler from four providers: a view, an album repository, a navigator and a
 * delete-account use case. It passes them to PresenterModule.provideController. The factory caches
 * nothing itself. The component wraps it in DoubleCheck, so one ErrorHandler is made per
 * component, and the view it gets is the shared memoized one.
 */
package com.zalnolin.scout.presentation.injection2;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheetView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideControllerFactory implements Factory<ErrorHandler> {
  private final PresenterModule module;

  private final Provider<RsvpActionsBottomSheetView> holderProvider;

  private final Provider<AlbumRepository> configProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<DeleteAccountUseCase> sessionProvider;

  public ProvideControllerFactory(
      PresenterModule module,
      Provider<RsvpActionsBottomSheetView> holderProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> sessionProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ErrorHandler get() {
    // The providers are read in argument order, so the view and navigator are created here if
    // nothing has asked for them yet. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideController(
            holderProvider.get(),
            configProvider.get(),
            presenterProvider.get(),
            sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      PresenterModule module,
      Provider<RsvpActionsBottomSheetView> holderProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> sessionProvider) {
    return new ProvideControllerFactory(
        module, holderProvider, configProvider, presenterProvider, sessionProvider);
  }
}
