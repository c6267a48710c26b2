/*
 * Builds the CreateFacilityCategorySelectionView by passing the adapter and dialog helper from two
 * providers into providePresenter. A null result is rejected with NullPointerException.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionAdapter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateFacilityCategorySelectionView> {
  private final CategorySelectionModule module;

  private final Provider<CreateFacilityCategorySelectionAdapter> state;

  private final Provider<DialogAndSnackbarHelper> resourceManager;

  public PresenterFactory(
      CategorySelectionModule module,
      Provider<CreateFacilityCategorySelectionAdapter> state,
      Provider<DialogAndSnackbarHelper> resourceManager) {
    this.module = module;
    this.state = state;
    this.resourceManager = resourceManager;
  }

  /**
   * Both providers are read on every call, state before resourceManager. With the component's
   * cached inputs, repeated calls would reuse the same adapter and helper but get a new view from
   * the module. Only the outer DoubleCheck makes the view a single instance.
   */
  @Override
  public CreateFacilityCategorySelectionView get() {
    return Preconditions.checkNotNull(
        module.providePresenter(state.get(), resourceManager.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateFacilityCategorySelectionView> create(
      CategorySelectionModule module,
      Provider<CreateFacilityCategorySelectionAdapter> state,
      Provider<DialogAndSnackbarHelper> resourceManager) {
    return new PresenterFactory(module, state, resourceManager);
  }
}
