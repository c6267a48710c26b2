/*
 * Produces the list divider decoration by taking a Context from its provider and passing it to the
 * module's provideItemDecoration.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDecorationProvider implements Factory<RecyclerView.ItemDecoration> {
  private final DonationUpdatesModule module;

  private final Provider<Context> contextProvider;

  public ItemDecorationProvider(DonationUpdatesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<RecyclerView.ItemDecoration> create(DonationUpdatesModule module,
      Provider<Context> contextProvider) {
    return new ItemDecorationProvider(module, contextProvider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The context is resolved only when get() runs, so the margin, color and size resources are
    // read through the activity that the module supplies as its context.
    return Preconditions.checkNotNull(module.provideItemDecoration(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
