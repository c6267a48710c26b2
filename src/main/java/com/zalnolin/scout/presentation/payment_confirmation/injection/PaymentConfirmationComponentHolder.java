/*
 * When constructed, prepares the component builder with a module bound to the activity. On inject
 * it adds the application component found through the activity's Application, builds the component
 * and injects the activity. Each inject call builds a new component, and with it a new presenter
 * and view.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;

public class PaymentConfirmationComponentHolder {
    private final DaggerPaymentConfirmationComponent.Builder injector;

    public interface Injector {
        void inject(PaymentConfirmationActivity paymentConfirmationActivity);
    }

    public PaymentConfirmationComponentHolder(PaymentConfirmationActivity activity) {
        DaggerPaymentConfirmationComponent.Builder builder = DaggerPaymentConfirmationComponent.builder();
        builder.setModule(new PaymentConfirmationModule(activity));
        this.injector = builder;
    }

    public void inject(PaymentConfirmationActivity activity) {
        DaggerPaymentConfirmationComponent.Builder builder = this.injector;
        // Looked up here rather than in the constructor, because the holder is created while the
        // activity's fields are still being initialized.
        ApplicationComponent provideApplicationComponent = ApplicationComponentProvider.provideApplicationComponent(activity.getApplication());
        builder.setApplicationComponent(provideApplicationComponent);
        builder.build().inject(activity);
    }
}
