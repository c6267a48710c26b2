/*
 * Builds the list's divider decoration for Dagger. Each get pulls a context from the injected
 * provider and hands it to the module, so a new decoration is made per call. A null result from
 * the module throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<RecyclerView.ItemDecoration> {
   private final CreateSelectAudienceModule module;
   private final Provider<Context> contextProvider;

   public ContextProviderFactory(CreateSelectAudienceModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static Factory<RecyclerView.ItemDecoration> create(CreateSelectAudienceModule module, Provider<Context> contextProvider) {
      return new ContextProviderFactory(module, contextProvider);
   }

   @Override
   public RecyclerView.ItemDecoration get() {
      // The context is fetched only when get runs, not when the factory is created.
      RecyclerView.ItemDecoration itemDecoration = this.module.provideItemDecoration(this.contextProvider.get());
      Preconditions.checkNotNull(itemDecoration, "Cannot return null from a non-@Nullable @Provides method");
      return itemDecoration;
   }
}
