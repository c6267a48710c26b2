package com.zalnolin.scout.presentation.create_select_audience.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Produces the screen's view, not a decoration. The adapter and the decoration are pulled from
 * their providers on each get().
 */
public final class ItemDecorationFactory implements b_2<CreateSelectAudienceView> {
   private final CreateSelectAudienceModule module;
   private final a_2<CheckableList> adapterProvider;
   private final a_2<RecyclerView.ItemDecoration> decorationProvider;

   public ItemDecorationFactory(CreateSelectAudienceModule module, a_2<CheckableList> adapterProvider, a_2<RecyclerView.ItemDecoration> decorationProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
      this.decorationProvider = decorationProvider;
   }

   public static b_2<CreateSelectAudienceView> create(CreateSelectAudienceModule module, a_2<CheckableList> adapterProvider, a_2<RecyclerView.ItemDecoration> decorationProvider) {
      return new ItemDecorationFactory(module, adapterProvider, decorationProvider);
   }

   @Override
   public CreateSelectAudienceView get() {
      CreateSelectAudienceView view = this.module.provideView(this.adapterProvider.get(), this.decorationProvider.get());
      c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
