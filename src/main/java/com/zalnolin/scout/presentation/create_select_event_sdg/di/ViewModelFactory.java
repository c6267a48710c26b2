/*
 * Produces the screen's ErrorHandler from the view, an AlbumRepository passed as its logger, the
 * navigator and a DeleteAccountUseCase. The component hands it cached view and navigator
 * providers, so the handler works with the same view and navigator as the presenter. The
 * repository and use case come from the application component on each get().
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ErrorHandler> {
  private final CreateSelectEventSDGModule module;

  private final Provider<SelectEventSdgView> viewProvider;

  private final Provider<AlbumRepository> loggerProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<DeleteAccountUseCase> signOutProvider;

  public ViewModelFactory(CreateSelectEventSDGModule module,
      Provider<SelectEventSdgView> viewProvider,
      Provider<AlbumRepository> loggerProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<DeleteAccountUseCase> signOutProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.navigationProvider = navigationProvider;
    this.signOutProvider = signOutProvider;
  }

  @Override
  public ErrorHandler get() {
    // Providers resolve in argument order: view, logger, navigator, then the sign-out use case;
    // resolving the view here may first build the adapter, Context and divider. A null handler
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideErrorHandler(viewProvider.get(), loggerProvider.get(), navigationProvider.get(), signOutProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(CreateSelectEventSDGModule module,
      Provider<SelectEventSdgView> viewProvider,
      Provider<AlbumRepository> loggerProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<DeleteAccountUseCase> signOutProvider) {
    return new ViewModelFactory(module, viewProvider, loggerProvider, navigationProvider, signOutProvider);
  }
}
