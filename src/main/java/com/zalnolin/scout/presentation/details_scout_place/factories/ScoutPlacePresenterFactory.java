/*
 * Dagger factory that supplies an ErrorHandler, built by the module's provideViewModel from a
 * DetailsScoutPlaceView, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. The four
 * providers are held exactly as given and consulted only when get() runs, so binding this factory
 * creates none of its dependencies. Each get() re-reads all providers and calls the module again;
 * no instance is kept.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

public final class ScoutPlacePresenterFactory implements Factory<ErrorHandler> {
  private final DetailsScoutPlaceModule module;

  private final Provider<DetailsScoutPlaceView> viewProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Parameter order matches provideViewModel's argument order; the constructor only stores
   * references and checks nothing, so a null provider shows up later as a NullPointerException
   * inside get().
   */
  public ScoutPlacePresenterFactory(DetailsScoutPlaceModule module,
      Provider<DetailsScoutPlaceView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  public static Factory<ErrorHandler> createFactory(DetailsScoutPlaceModule module,
      Provider<DetailsScoutPlaceView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ScoutPlacePresenterFactory(module, viewProvider, albumRepositoryProvider, navigatorProvider, deleteAccountUseCaseProvider);
  }

  @Override
  public ErrorHandler get() {
    // A null ErrorHandler from the module is rejected with this message.
    return Preconditions.checkNotNull(module.provideViewModel(viewProvider.get(), albumRepositoryProvider.get(), navigatorProvider.get(), deleteAccountUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
