/*
 * Wires a PaymentMethodActivity in two steps: the constructor binds a module to the activity, and
 * inject adds the application component, builds and injects.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;

public class PaymentMethodInjector {

  private final DaggerPaymentMethodComponent.Builder builder;

  public PaymentMethodInjector(PaymentMethodActivity activity){
    this.builder = DaggerPaymentMethodComponent.builder()
        .paymentMethodModule(new PaymentMethodModule(activity));
  }

  /**
   * Each call builds a fresh component, so memoized objects are not shared across calls. The
   * module, and everything it creates, still uses the constructor's activity.
   */
  public void inject(PaymentMethodActivity activity) {
    this.builder
        .applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(PaymentMethodActivity activity);
  }
}
