/*
 * Produces the list's RecyclerView.ItemDecoration by passing the Context from its provider to the
 * module; each get() builds a new divider, and the component caches the first one.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DividerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final CreateSelectEventSDGModule module;

  private final Provider<Context> contextProvider;

  public DividerFactory(CreateSelectEventSDGModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The context is resolved first, so with the component's wiring the divider's sizes and colour
    // are read from the activity's resources.
    return Preconditions.checkNotNull(module.provideItemDecoration(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(CreateSelectEventSDGModule module,
      Provider<Context> contextProvider) {
    return new DividerFactory(module, contextProvider);
  }
}
