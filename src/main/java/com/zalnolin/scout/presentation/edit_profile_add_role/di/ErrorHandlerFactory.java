/*
 * Supplies an EditProfileAddRoleView by fetching a DialogAndSnackbarHelper from the given provider
 * and passing it to the module's provideErrorHandler.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<EditProfileAddRoleView> {
  private final EditProfileAddRoleModule module;
  /**
   * Read on every get rather than once in the constructor, so each new view gets whatever helper
   * the provider returns at that time; with an uncached provider that is a fresh helper.
   */
  private final Provider<DialogAndSnackbarHelper> dialogHelperProvider;

  public ErrorHandlerFactory(EditProfileAddRoleModule module,
                             Provider<DialogAndSnackbarHelper> dialogHelperProvider) {
    this.module = module;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static Factory<EditProfileAddRoleView> create(EditProfileAddRoleModule module,
                                                               Provider<DialogAndSnackbarHelper> dialogHelperProvider) {
    return new ErrorHandlerFactory(module, dialogHelperProvider);
  }

  @Override
  public EditProfileAddRoleView get() {
    return Preconditions.checkNotNull(module.provideErrorHandler(dialogHelperProvider.get()), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
