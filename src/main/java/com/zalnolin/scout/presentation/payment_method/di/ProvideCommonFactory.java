/*
 * Adapts PaymentMethodModule.provideCommon to a Dagger Factory, building a DialogAndSnackbarHelper
 * from the module's activity on every get().
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommonFactory implements Factory<DialogAndSnackbarHelper> {
  private final PaymentMethodModule module;

  public ProvideCommonFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException with the message below. The component
   * memoizes this factory, so the view receives one helper.
   */
  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper helper = module.provideCommon();
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }

  public static Factory<DialogAndSnackbarHelper> create(PaymentMethodModule module) {
    return new ProvideCommonFactory(module);
  }
}
