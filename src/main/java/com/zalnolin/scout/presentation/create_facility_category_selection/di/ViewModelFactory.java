/*
 * Assembles CreateFacilityCategorySelectionPresenter, the last object in the graph, from the
 * navigator, CategorySelectionModel, view and ErrorHandler providers through provideViewModel.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.create_facility_category_selection.CategorySelectionModel;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionPresenter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<CreateFacilityCategorySelectionPresenter> {
  private final CategorySelectionModule module;

  private final Provider<ScoutNavigator> navigator;

  private final Provider<CategorySelectionModel> useCase;

  private final Provider<CreateFacilityCategorySelectionView> presenter;

  private final Provider<ErrorHandler> router;

  /**
   * Stores the providers without calling them, so construction costs nothing until get.
   */
  public ViewModelFactory(
      CategorySelectionModule module,
      Provider<ScoutNavigator> navigator,
      Provider<CategorySelectionModel> useCase,
      Provider<CreateFacilityCategorySelectionView> presenter,
      Provider<ErrorHandler> router) {
    this.module = module;
    this.navigator = navigator;
    this.useCase = useCase;
    this.presenter = presenter;
    this.router = router;
  }

  /**
   * Arguments are fetched in the order navigator, useCase, presenter, router, and this call drives
   * construction of all of them. router.get() in turn needs presenter and navigator, which the
   * component caches. The view passed here and the one inside ErrorHandler are therefore the same
   * object. A null presenter from the module throws NullPointerException.
   */
  @Override
  public CreateFacilityCategorySelectionPresenter get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(
        navigator.get(), useCase.get(), presenter.get(), router.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize, which passes providers that are already assigned.
   */
  public static Factory<CreateFacilityCategorySelectionPresenter> create(
      CategorySelectionModule module,
      Provider<ScoutNavigator> navigator,
      Provider<CategorySelectionModel> useCase,
      Provider<CreateFacilityCategorySelectionView> presenter,
      Provider<ErrorHandler> router) {
    return new ViewModelFactory(module, navigator, useCase, presenter, router);
  }
}
