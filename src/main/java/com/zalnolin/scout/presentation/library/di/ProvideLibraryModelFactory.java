/*
 * Builds the LibraryModel from the filter-count and reading-list use cases through LibraryModule.
 * The two providers are only stored at construction and are queried inside get.
 */
package com.zalnolin.scout.presentation.library.di;

import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalnolin.scout.presentation.library.LibraryModel;

public final class ProvideLibraryModelFactory implements Factory<LibraryModel> {
  private final LibraryModule module;

  private final Provider<GetFilterCount> storageProvider;

  private final Provider<ReadingListUpdateUseCase> repositoryProvider;

  public ProvideLibraryModelFactory(
      LibraryModule module,
      Provider<GetFilterCount> storageProvider,
      Provider<ReadingListUpdateUseCase> repositoryProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<LibraryModel> create(
      LibraryModule module,
      Provider<GetFilterCount> storageProvider,
      Provider<ReadingListUpdateUseCase> repositoryProvider) {
    return new ProvideLibraryModelFactory(module, storageProvider, repositoryProvider);
  }

  /**
   * Both providers are resolved, in argument order, on every call. Caching happens only through
   * the DoubleCheck wrapper that LibraryComponentImpl places around this factory. A null model
   * raises a NullPointerException.
   */
  @Override
  public LibraryModel get() {
    return Preconditions.checkNotNull(
        module.provideLibraryModel(storageProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
