/*
 * Builds the list divider by resolving the Context provider and handing it to the module's
 * provideItemDecoration. The component wraps this factory in DoubleCheck, so the divider is made
 * once per component.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final CreateSelectFacilitiesModule module;

  private final Provider<Context> contextProvider;

  public ItemDecorationFactory(
      CreateSelectFacilitiesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context is fetched on each call; with the component's cached context provider it is
    // always the activity.
    return Preconditions.checkNotNull(
        module.provideItemDecoration(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(
      CreateSelectFacilitiesModule module, Provider<Context> contextProvider) {
    return new ItemDecorationFactory(module, contextProvider);
  }
}
