/*
 * Adapts PaymentMethodModule.provideAction to a Dagger Factory. Each get() fetches a
 * DialogAndSnackbarHelper, builds a view from it and refuses a null result.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActionFactory implements Factory<PaymentMethodView> {
  private final PaymentMethodModule module;

  private final Provider<DialogAndSnackbarHelper> commonProvider;

  public ProvideActionFactory(
      PaymentMethodModule module, Provider<DialogAndSnackbarHelper> commonProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
  }

  /**
   * Creates a new view on every call. The component wraps this factory in DoubleCheck, so only the
   * first call runs. A null from the module throws NullPointerException rather than being passed
   * on.
   */
  @Override
  public PaymentMethodView get() {
    PaymentMethodView view = module.provideAction(commonProvider.get());
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static Factory<PaymentMethodView> create(
      PaymentMethodModule module, Provider<DialogAndSnackbarHelper> commonProvider) {
    return new ProvideActionFactory(module, commonProvider);
  }
}
