/*
 * Dagger factory that returns the module's DialogAndSnackbarHelper on each get and rejects null
 * with NullPointerException; the component wraps it in DoubleCheck, so one helper serves the view.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final DonationDetailsModule module;

  public NavigatorFactory(DonationDetailsModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper returnValue = this.module.provideDialogAndSnackbarHelper();
    if (returnValue == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return returnValue;
  }

  /**
   * Captures only the module; nothing is built until get.
   */
  public static Factory<DialogAndSnackbarHelper> create(DonationDetailsModule module) {
    return new NavigatorFactory(module);
  }
}
