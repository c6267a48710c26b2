package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;

import d.a.b_2;
import d.a.c_2;

/**
 * Each get() returns a new, empty CheckableList from the module.
 */
public final class MultiSelectAdapterFactory implements b_2<CheckableList> {
   private final CreateSelectAudienceModule module;

   public MultiSelectAdapterFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static b_2<CheckableList> create(CreateSelectAudienceModule module) {
      return new MultiSelectAdapterFactory(module);
   }

   @Override
   public CheckableList get() {
      CheckableList adapter = this.module.provideMultiSelectAdapter();
      c_2.b(adapter, "Cannot return null from a non-@Nullable @Provides method");
      return adapter;
   }
}
