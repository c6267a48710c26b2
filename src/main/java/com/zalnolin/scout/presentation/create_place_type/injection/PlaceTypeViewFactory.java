/*
 * Dagger factory for the place-type view. Each get takes a dialog helper and an adapter from their
 * providers, has the module build the view from them, and throws if the module returns null.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceTypeViewFactory implements Factory<CreatePlaceTypeView> {
   private final CreatePlaceTypeModule module;
   /**
    * Supplies the helper that the view passes to its base class for dialogs and snackbars.
    */
   private final Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
   /**
    * Supplies the adapter that shows the place-type items in the view.
    */
   private final Provider<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider;

   public PlaceTypeViewFactory(CreatePlaceTypeModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider, Provider<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider) {
      super();
      this.module = module;
      this.dialogCreatorProvider = dialogCreatorProvider;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public CreatePlaceTypeView get() {
      CreatePlaceTypeView view = this.module.provideView(this.dialogCreatorProvider.get(), this.adapterProvider.get());
      Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }

   /**
    * Static entry point; it stores the module and providers for later get calls.
    */
   public static Factory<CreatePlaceTypeView> create(CreatePlaceTypeModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider, Provider<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider) {
      return new PlaceTypeViewFactory(module, dialogCreatorProvider, adapterProvider);
   }
}
