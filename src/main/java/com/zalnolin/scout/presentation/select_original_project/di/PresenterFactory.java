/*
 * Builds the ErrorHandler by reading the view, AlbumRepository, navigator and DeleteAccountUseCase
 * providers and passing their results to the module's providePresenter. The providers are stored
 * unread at construction, so create is cheap and the dependencies are resolved only inside get.
 * When the component memoizes the view and navigator providers, the ErrorHandler shares those
 * instances with the SelectOriginalProjectPresenter.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final SelectOriginalProjectModule module;

  /**
   * Gives the ErrorHandler the screen's SelectOriginalProjectView.
   */
  private final Provider<SelectOriginalProjectView> viewProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  /**
   * Read fresh on each get; any sharing is decided by the ApplicationComponent.
   */
  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  public PresenterFactory(
      SelectOriginalProjectModule module,
      Provider<SelectOriginalProjectView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  @Override
  public ErrorHandler get() {
    // Argument order must match providePresenter: view, repository, navigator, then use case. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            albumRepositoryProvider.get(),
            navigatorProvider.get(),
            deleteAccountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      SelectOriginalProjectModule module,
      Provider<SelectOriginalProjectView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    return new PresenterFactory(
        module, viewProvider, albumRepositoryProvider, navigatorProvider, deleteAccountProvider);
  }
}
