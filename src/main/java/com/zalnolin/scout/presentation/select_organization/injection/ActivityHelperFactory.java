/*
 * Supplies the dialog-and-snackbar helper for the organization screen by delegating to
 * SelectOrganizationModule.provideActivityHelper; the component wraps this factory in DoubleCheck
 * so one helper is reused per component.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final SelectOrganizationModule module;

  public ActivityHelperFactory(SelectOrganizationModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null result from the module fails here at once with a NullPointerException.
    return Preconditions.checkNotNull(module.provideActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(SelectOrganizationModule module) {
    return new ActivityHelperFactory(module);
  }
}
