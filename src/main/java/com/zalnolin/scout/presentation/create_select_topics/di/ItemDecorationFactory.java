/*
 * Builds the list divider by fetching a Context from its provider and passing it to the module's
 * provideItemDecoration. It throws a NullPointerException if the module returns null. The Context
 * provider it receives from the component is the cached activity, and the component also caches
 * this factory's result, so the divider is built once per component.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final CreateSelectTopicsModule module;
  private final Provider<Context> contextProvider;

  public ItemDecorationFactory(CreateSelectTopicsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    RecyclerView.ItemDecoration provided = module.provideItemDecoration(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RecyclerView.ItemDecoration> create(CreateSelectTopicsModule module,
                                               Provider<Context> contextProvider) {
    return new ItemDecorationFactory(module, contextProvider);
  }
}
