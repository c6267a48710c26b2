/*
 * Connects the activity to its component. The constructor creates the builder and sets a module
 * bound to the activity. inject later adds the application component taken from the activity's
 * Application, builds, and injects. Each inject call builds a new component, so calling it again
 * replaces the activity's presenter and view with new instances.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;

public class PaymentPayPalInjection {

    private final DaggerPaymentPayPalComponent.Builder builder;

    public PaymentPayPalInjection(PaymentPayPalActivity activity) {
        DaggerPaymentPayPalComponent.Builder builderFrom = DaggerPaymentPayPalComponent.builder();
        this.builder = builderFrom;
        builderFrom.module(new PaymentPayPalModule(activity));
    }

    public void inject(PaymentPayPalActivity activity) {
        DaggerPaymentPayPalComponent.Builder builder = this.builder;
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        builder.build().inject(activity);
    }

    public interface Component {
        void inject(PaymentPayPalActivity activity);

    }
}
