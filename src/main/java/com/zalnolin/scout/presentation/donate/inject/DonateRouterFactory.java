/*
 * Supplies DonateActivity2 by getting a DialogAndSnackbarHelper from its provider and passing it
 * to DonateActivityModule.provideDonateRouter. Under the component, both this factory and the
 * helper provider are DoubleCheck-wrapped. The one resulting DonateActivity2 is shared by
 * ErrorHandler, DonatePresenter and the activity.
 */
package com.zalnolin.scout.presentation.donate.inject;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonateActivity2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonateRouterFactory implements Factory<DonateActivity2> {
  private final DonateActivityModule module;

  private final Provider<DialogAndSnackbarHelper> commonPresenter;

  public DonateRouterFactory(DonateActivityModule module, Provider<DialogAndSnackbarHelper> commonPresenter) {
    this.module = module;
    this.commonPresenter = commonPresenter;
  }

  public static Factory<DonateActivity2> create(DonateActivityModule module, Provider<DialogAndSnackbarHelper> commonPresenter) {
    return new DonateRouterFactory(module, commonPresenter);
  }

  @Override
  public DonateActivity2 get() {
    DonateActivity2 provided = module.provideDonateRouter(commonPresenter.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
