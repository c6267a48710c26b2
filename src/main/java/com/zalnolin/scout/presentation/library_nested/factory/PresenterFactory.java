/*
 * Builds an ErrorHandler by passing the LibraryNestedView, an AlbumRepository, a ScoutNavigator
 * and a DeleteAccountUseCase to the module's createErrorHandler. The view and navigator types
 * match what LibraryPresenterFactory and ViewFactory supply. ErrorHandler is in turn an input to
 * NestedLibraryFactory's presenter. Nothing is resolved until get runs.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final LibraryNestedModule module;

  /**
   * This provider is for the same view type that LibraryPresenterFactory builds; it is held
   * unresolved and fetched only inside get.
   */
  private final Provider<LibraryNestedView> viewProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public PresenterFactory(
      LibraryNestedModule module,
      Provider<LibraryNestedView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  public static Factory<ErrorHandler> create(
      LibraryNestedModule module,
      Provider<LibraryNestedView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new PresenterFactory(
        module, viewProvider, albumRepositoryProvider, navigatorProvider, deleteAccountUseCaseProvider);
  }

  @Override
  public ErrorHandler get() {
    // On each get all four providers are called in argument order, the view first and the account
    // deletion use case last. An exception from any of them stops the call before
    // createErrorHandler, and a null handler throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createErrorHandler(
            viewProvider.get(),
            albumRepositoryProvider.get(),
            navigatorProvider.get(),
            deleteAccountUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
