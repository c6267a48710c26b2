/*
 * Wraps provideState as a Factory, giving a new CreateFacilityCategorySelectionAdapter on every
 * get. Within the component the DoubleCheck wrapper makes it one adapter, which PresenterFactory
 * hands to the view.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFactory implements Factory<CreateFacilityCategorySelectionAdapter> {
  private final CategorySelectionModule module;

  public StateFactory(CategorySelectionModule module) {
    this.module = module;
  }

  @Override
  public CreateFacilityCategorySelectionAdapter get() {
    return Preconditions.checkNotNull(
        module.provideState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateFacilityCategorySelectionAdapter> create(CategorySelectionModule module) {
    return new StateFactory(module);
  }
}
