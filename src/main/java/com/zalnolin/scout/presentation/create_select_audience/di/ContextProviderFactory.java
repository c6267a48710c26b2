package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Produces the list's item decoration from the context provider. Each get() makes a new
 * decoration.
 */
public final class ContextProviderFactory implements b_2<RecyclerView.ItemDecoration> {
   private final CreateSelectAudienceModule module;
   private final a_2<Context> contextProvider;

   public ContextProviderFactory(CreateSelectAudienceModule module, a_2<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static b_2<RecyclerView.ItemDecoration> create(CreateSelectAudienceModule module, a_2<Context> contextProvider) {
      return new ContextProviderFactory(module, contextProvider);
   }

   @Override
   public RecyclerView.ItemDecoration get() {
      RecyclerView.ItemDecoration itemDecoration = this.module.provideItemDecoration(this.contextProvider.get());
      c_2.b(itemDecoration, "Cannot return null from a non-@Nullable @Provides method");
      return itemDecoration;
   }
}
