/*
 * Produces the SelectEventSdgView by giving the module the checkable list and the divider from its
 * two providers. The component wraps both providers and this factory in DoubleCheck, so the view
 * built once is the one injected into the activity and handed to the error handler and presenter.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<SelectEventSdgView> {
  private final CreateSelectEventSDGModule module;

  private final Provider<CheckableList<SDGCheckableItem>> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  public ListPresenterFactory(CreateSelectEventSDGModule module,
      Provider<CheckableList<SDGCheckableItem>> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.decorationProvider = decorationProvider;
  }

  @Override
  public SelectEventSdgView get() {
    // The adapter resolves before the decoration, and resolving the decoration creates the Context
    // if it does not exist yet; a null view from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideView(adapterProvider.get(), decorationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectEventSdgView> create(CreateSelectEventSDGModule module,
      Provider<CheckableList<SDGCheckableItem>> adapterProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider) {
    return new ListPresenterFactory(module, adapterProvider, decorationProvider);
  }
}
