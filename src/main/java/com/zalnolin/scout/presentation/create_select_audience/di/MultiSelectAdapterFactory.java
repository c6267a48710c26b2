/*
 * Dagger factory for the checkable list adapter; each get returns a new empty CheckableList from
 * the module, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiSelectAdapterFactory implements Factory<CheckableList> {
   private final CreateSelectAudienceModule module;

   public MultiSelectAdapterFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static Factory<CheckableList> create(CreateSelectAudienceModule module) {
      return new MultiSelectAdapterFactory(module);
   }

   @Override
   public CheckableList get() {
      // The type is raw here, and ItemDecorationFactory passes it to provideView unchanged.
      CheckableList adapter = this.module.provideMultiSelectAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      return adapter;
   }
}
