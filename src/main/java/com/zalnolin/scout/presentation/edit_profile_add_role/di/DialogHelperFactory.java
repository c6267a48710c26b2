/*
 * Supplies a DialogAndSnackbarHelper by calling the module's provideDialogHelper on each get, and
 * rejects a null result.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogHelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final EditProfileAddRoleModule module;

  public DialogHelperFactory(EditProfileAddRoleModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(EditProfileAddRoleModule module) {
    return new DialogHelperFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; the factory keeps no result, so two get calls give two helpers.
    return Preconditions.checkNotNull(module.provideDialogHelper(), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
