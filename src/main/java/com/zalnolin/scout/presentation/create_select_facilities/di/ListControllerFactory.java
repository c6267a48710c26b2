/*
 * Creates the screen's list view from the checkable list and the divider. Both are taken from
 * providers when get runs, not at construction. The component passes cached providers, so repeated
 * calls reuse one list and one divider. The component also caches this factory's result.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListControllerFactory implements Factory<CreateSelectFacilitiesView> {
  private final CreateSelectFacilitiesModule module;

  private final Provider<CheckableList> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  public ListControllerFactory(
      CreateSelectFacilitiesModule module,
      Provider<CheckableList> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
  }

  @Override
  public CreateSelectFacilitiesView get() {
    // The adapter is fetched before the decoration; a null from the module ends in
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideListController(adapterProvider.get(), decorationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSelectFacilitiesView> create(
      CreateSelectFacilitiesModule module,
      Provider<CheckableList> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new ListControllerFactory(module, adapterProvider, decorationProvider);
  }
}
