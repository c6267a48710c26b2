/*
 * Assembles a LibraryNestedModel from four use cases: feed refresh, library feed, filter-screen
 * check and user status. The providers are stored at construction and resolved only inside get, so
 * building this factory creates none of the use cases. Each get resolves all four providers and
 * passes them to the module's createModel. NestedLibraryFactory takes a LibraryNestedModel
 * provider as one of its inputs.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import app.feed.LibraryFeedUseCase;
import app.feed.RefreshFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LibraryFactory implements Factory<LibraryNestedModel> {
  private final LibraryNestedModule module;

  private final Provider<RefreshFeedUseCase> refreshFeedUseCaseProvider;

  private final Provider<LibraryFeedUseCase> libraryFeedUseCaseProvider;

  private final Provider<CheckFilterScreen> checkFilterScreenProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  public LibraryFactory(
      LibraryNestedModule module,
      Provider<RefreshFeedUseCase> refreshFeedUseCaseProvider,
      Provider<LibraryFeedUseCase> libraryFeedUseCaseProvider,
      Provider<CheckFilterScreen> checkFilterScreenProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    this.module = module;
    this.refreshFeedUseCaseProvider = refreshFeedUseCaseProvider;
    this.libraryFeedUseCaseProvider = libraryFeedUseCaseProvider;
    this.checkFilterScreenProvider = checkFilterScreenProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
  }

  public static Factory<LibraryNestedModel> create(
      LibraryNestedModule module,
      Provider<RefreshFeedUseCase> refreshFeedUseCaseProvider,
      Provider<LibraryFeedUseCase> libraryFeedUseCaseProvider,
      Provider<CheckFilterScreen> checkFilterScreenProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider) {
    return new LibraryFactory(
        module, refreshFeedUseCaseProvider, libraryFeedUseCaseProvider, checkFilterScreenProvider, userStatusUseCaseProvider);
  }

  @Override
  public LibraryNestedModel get() {
    // Java evaluates the arguments left to right, so the refresh use case is obtained first and
    // the user status use case last, and if any provider throws, createModel is never reached. A
    // null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createModel(
            refreshFeedUseCaseProvider.get(),
            libraryFeedUseCaseProvider.get(),
            checkFilterScreenProvider.get(),
            userStatusUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
