/*
 * Dagger factory for the Integer-keyed single-select adapter that lists place-type items; each get
 * asks the module for a new adapter.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceTypeAdapterFactory implements Factory<SingleSelectAdapter<Integer, PlaceTypeItem>> {
   private final CreatePlaceTypeModule module;

   public PlaceTypeAdapterFactory(CreatePlaceTypeModule module) {
      super();
      this.module = module;
   }

   @Override
   public SingleSelectAdapter<Integer, PlaceTypeItem> get() {
      SingleSelectAdapter<Integer, PlaceTypeItem> adapter = this.module.provideAdapter();
      // Throws with this message if the module returns null, instead of passing null on to the
      // view.
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      return adapter;
   }

   /**
    * Static entry point; it needs only the module.
    */
   public static Factory<SingleSelectAdapter<Integer, PlaceTypeItem>> create(CreatePlaceTypeModule module) {
      return new PlaceTypeAdapterFactory(module);
   }
}
