/*
 * Dagger factory that produces the screen's dialog helper by calling the module's
 * provideDialogCreator on each get.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {
   private final CreatePlaceTypeModule module;

   public DialogCreatorFactory(CreatePlaceTypeModule module) {
      super();
      this.module = module;
   }

   @Override
   public DialogAndSnackbarHelper get() {
      DialogAndSnackbarHelper dialogCreator = this.module.provideDialogCreator();
      // Throws with this message if the module returns null, so callers of get never receive a
      // null helper.
      Preconditions.checkNotNull(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
      return dialogCreator;
   }

   /**
    * Static entry point; each call wraps the module in a new factory.
    */
   public static Factory<DialogAndSnackbarHelper> create(CreatePlaceTypeModule module) {
      return new DialogCreatorFactory(module);
   }
}
