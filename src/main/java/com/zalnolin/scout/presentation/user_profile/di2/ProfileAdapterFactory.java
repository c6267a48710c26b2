/*
 * Supplies an ErrorHandler by asking the UserProfileModule to build one from a UserPostsView, an
 * AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. The four providers are stored at
 * construction and read only in get, so each get pulls their current values and builds a new
 * handler. Caching comes from the component wrapping this factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileAdapterFactory implements Factory<ErrorHandler> {
  private final UserProfileModule module;
  private final Provider<UserPostsView> userPostsViewProvider;
  private final Provider<AlbumRepository> albumRepositoryProvider;
  private final Provider<ScoutNavigator> scoutNavigatorProvider;
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ProfileAdapterFactory(UserProfileModule module,
      Provider<UserPostsView> userPostsViewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.userPostsViewProvider = userPostsViewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public ErrorHandler get() {
    // Arguments are read in the order view, repository, navigator, use case, which matches the
    // module method's parameter order. Any of these gets may itself build objects or throw before
    // the module is called.
    ErrorHandler provided = module.provideProfileAdapter(userPostsViewProvider.get(), albumRepositoryProvider.get(), scoutNavigatorProvider.get(), deleteAccountUseCaseProvider.get());
    // A null from the module becomes an exception here, so no consumer ever receives a null
    // handler.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation hook called from the component's initialize. It does nothing beyond the
   * constructor.
   */
  public static Factory<ErrorHandler> create(UserProfileModule module,
      Provider<UserPostsView> userPostsViewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ProfileAdapterFactory(module, userPostsViewProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider);
  }
}
