/*
 * Produces the ErrorHandler by pulling four dependencies from their providers and passing them to
 * module.profileInteractor in a fixed order: view, AlbumRepository, ScoutNavigator,
 * DeleteAccountUseCase. Only providers are stored at construction, so nothing is built until get()
 * runs, and the component memoizes the result with DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<ErrorHandler> {
  private final UserProfileModule module;

  /**
   * Despite its name, this yields the UserProfileView, which is the first argument to
   * profileInteractor.
   */
  private final Provider<UserProfileView> profilePresenterProvider;

  /**
   * Yields the AlbumRepository that the component fetches from ApplicationComponent on each get().
   */
  private final Provider<AlbumRepository>
      settingsStoreProvider;

  private final Provider<ScoutNavigator> dialogManagerProvider;

  private final Provider<DeleteAccountUseCase> sessionStoreProvider;

  public ProfileInteractorFactory(
      UserProfileModule module,
      Provider<UserProfileView> profilePresenterProvider,
      Provider<AlbumRepository>
          settingsStoreProvider,
      Provider<ScoutNavigator> dialogManagerProvider,
      Provider<DeleteAccountUseCase> sessionStoreProvider) {  
    this.module = module;
    this.profilePresenterProvider = profilePresenterProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ErrorHandler get() {  
    // Each provider's get() is evaluated left to right before the module call. If any of them
    // throws, for example an application-level provider whose accessor returned null, the
    // exception escapes before the ErrorHandler is constructed.
    return Preconditions.checkNotNull(module.profileInteractor(profilePresenterProvider.get(), settingsStoreProvider.get(), dialogManagerProvider.get(), sessionStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      UserProfileModule module,
      Provider<UserProfileView> profilePresenterProvider,
      Provider<AlbumRepository>
          settingsStoreProvider,
      Provider<ScoutNavigator> dialogManagerProvider,
      Provider<DeleteAccountUseCase> sessionStoreProvider) {  
    return new ProfileInteractorFactory(module, profilePresenterProvider, settingsStoreProvider, dialogManagerProvider, sessionStoreProvider);
  }
}
