/*
 * Connects PaymentStripeActivity to DaggerPaymentStripeComponent in two steps. The constructor
 * prepares a builder holding a module bound to the activity. inject later adds the application
 * component, builds the graph and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.payment_stripe.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;

public class PaymentStripeInjector {

    public interface Injector {
        void inject(PaymentStripeActivity activity);
    }

    private final DaggerPaymentStripeComponent.Builder component;

    /**
     * Only the module is set here; the application is not attached yet during field
     * initialisation.
     */
    public PaymentStripeInjector(PaymentStripeActivity activity) {
        this.component = DaggerPaymentStripeComponent.builder().setModule(new PaymentStripeModule(activity));
    }

    public void inject(PaymentStripeActivity activity) {
        // getApplication must already return the attached application here. Each inject call
        // builds a fresh component from the same builder.
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
