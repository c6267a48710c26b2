/*
 * Dagger factory that builds the screen's CreateSelectAudienceView. Each get takes a
 * checkable-list adapter and a divider decoration from its providers and passes them to the
 * module's provideView. The result is a new view per call, and a null from the module throws
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<CreateSelectAudienceView> {
   private final CreateSelectAudienceModule module;
   private final Provider<CheckableList> adapterProvider;
   private final Provider<RecyclerView.ItemDecoration> decorationProvider;

   public ItemDecorationFactory(CreateSelectAudienceModule module, Provider<CheckableList> adapterProvider, Provider<RecyclerView.ItemDecoration> decorationProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
      this.decorationProvider = decorationProvider;
   }

   public static Factory<CreateSelectAudienceView> create(CreateSelectAudienceModule module, Provider<CheckableList> adapterProvider, Provider<RecyclerView.ItemDecoration> decorationProvider) {
      return new ItemDecorationFactory(module, adapterProvider, decorationProvider);
   }

   @Override
   public CreateSelectAudienceView get() {
      // Adapter comes first and decoration second, matching provideView and the view constructor.
      CreateSelectAudienceView view = this.module.provideView(this.adapterProvider.get(), this.decorationProvider.get());
      Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }
}
