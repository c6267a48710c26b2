package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * View factory. The dialog helper and adapter are resolved on every get and passed in
 * provideView's order.
 */
public final class PlaceTypeViewFactory implements b_2<CreatePlaceTypeView> {
   private final CreatePlaceTypeModule module;
   private final a_2<DialogAndSnackbarHelper> dialogCreatorProvider;
   private final a_2<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider;

   public PlaceTypeViewFactory(CreatePlaceTypeModule module, a_2<DialogAndSnackbarHelper> dialogCreatorProvider, a_2<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider) {
      super();
      this.module = module;
      this.dialogCreatorProvider = dialogCreatorProvider;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public CreatePlaceTypeView get() {
      // provideAdapter always creates an adapter, so unless the adapter provider reuses one, every
      // view gets a new adapter.
      CreatePlaceTypeView view = this.module.provideView(this.dialogCreatorProvider.get(), this.adapterProvider.get());
      c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }

   public static b_2<CreatePlaceTypeView> create(CreatePlaceTypeModule module, a_2<DialogAndSnackbarHelper> dialogCreatorProvider, a_2<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider) {
      return new PlaceTypeViewFactory(module, dialogCreatorProvider, adapterProvider);
   }
}
