/*
 * Builds the activity's dependency graph in two steps. The constructor starts a component builder
 * with a module holding the activity. inject then adds the application component looked up from
 * the activity's application at that moment, builds, and injects. Because build runs inside
 * inject, each inject call yields a new component with its own cached instances.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;

public class PaymentVoucherActivityInjector {

    private final PaymentVoucherComponent.PaymentVoucherComponentBuilder component;

    public interface Injector {
        void inject(PaymentVoucherActivity paymentVoucherActivity);
    }

    public PaymentVoucherActivityInjector(PaymentVoucherActivity paymentVoucherActivity) {
        PaymentVoucherComponent.PaymentVoucherComponentBuilder builder = PaymentVoucherComponent.builder();
        builder.setModule(new PaymentVoucherModule(paymentVoucherActivity));
        this.component = builder;
    }

    public void inject(PaymentVoucherActivity paymentVoucherActivity) {
        this.component.setAppComponent(ApplicationComponentProvider.provideApplicationComponent(paymentVoucherActivity.getApplication())).build().inject(paymentVoucherActivity);
    }
}
