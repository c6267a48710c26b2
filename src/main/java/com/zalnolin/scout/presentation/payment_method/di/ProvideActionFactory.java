package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds the PaymentMethodView from the module and the dialog helper provider.
 */
public final class ProvideActionFactory implements b_2<PaymentMethodView> {
  private final PaymentMethodModule module;

  private final a_2<DialogAndSnackbarHelper> commonProvider;

  public ProvideActionFactory(
      PaymentMethodModule module, a_2<DialogAndSnackbarHelper> commonProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
  }

  /**
   * commonProvider is resolved first because the view is built around the dialog helper. The
   * module returns a new view on each call.
   */
  @Override
  public PaymentMethodView get() {
    PaymentMethodView view = module.provideAction(commonProvider.get());
    c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static b_2<PaymentMethodView> create(
      PaymentMethodModule module, a_2<DialogAndSnackbarHelper> commonProvider) {
    return new ProvideActionFactory(module, commonProvider);
  }
}
