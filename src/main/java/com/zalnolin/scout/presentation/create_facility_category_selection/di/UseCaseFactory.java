/*
 * Combines GetDraftUseCase and GetFacilityCategoriesUseCase into a CategorySelectionModel through
 * provideUseCase, rejecting a null result.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.create_facility_category_selection.CategorySelectionModel;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<CategorySelectionModel> {
  private final CategorySelectionModule module;

  private final Provider<GetDraftUseCase> repository;

  private final Provider<GetFacilityCategoriesUseCase> dataSource;

  public UseCaseFactory(
      CategorySelectionModule module,
      Provider<GetDraftUseCase> repository,
      Provider<GetFacilityCategoriesUseCase> dataSource) {
    this.module = module;
    this.repository = repository;
    this.dataSource = dataSource;
  }

  /**
   * Each call fetches both use cases anew and asks the module for a new model. Because the
   * component wraps this factory in DoubleCheck, the model is built once and the application
   * component is queried once per use case.
   */
  @Override
  public CategorySelectionModel get() {
    return Preconditions.checkNotNull(
        module.provideUseCase(repository.get(), dataSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategorySelectionModel> create(
      CategorySelectionModule module,
      Provider<GetDraftUseCase> repository,
      Provider<GetFacilityCategoriesUseCase> dataSource) {
    return new UseCaseFactory(module, repository, dataSource);
  }
}
