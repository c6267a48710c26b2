/*
 * Two-step setup for injecting the activity. The constructor runs as the activity's field
 * initializer and creates a component builder bound to a new module around the activity. inject
 * later adds the application component, found through the activity's application, then builds the
 * component and fills the activity's fields. Each inject call builds a new component from the same
 * builder.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;

public class PaymentPayPalConfirmInjector {
    private final DaggerPaymentPayPalConfirmComponent.Builder component;

    public PaymentPayPalConfirmInjector(final PaymentPayPalConfirmActivity activity) {
        DaggerPaymentPayPalConfirmComponent.Builder builder = DaggerPaymentPayPalConfirmComponent.newBuilder();
        builder.setModule(new PaymentPayPalConfirmModule(activity));
        component = builder;
    }

    public void inject(final PaymentPayPalConfirmActivity activity) {
        final DaggerPaymentPayPalConfirmComponent.Builder builder = component;
        // The application component is looked up here rather than in the constructor because the
        // activity has no application attached while its fields are being initialized.
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        // build throws IllegalStateException if the module or application component is unset; both
        // are set by this point.
        builder.build().inject(activity);
    }

    public interface Injector {
        void inject(PaymentPayPalConfirmActivity activity);
    }
}
