/*
 * Static setters that the component uses to write the injected presenter and view into the
 * activity's public fields.
 */
package com.zalnolin.scout.presentation.payment_confirmation;

public final class PaymentConfirmationInjector {
    public static void setPresenter(PaymentConfirmationActivity instance, PaymentConfirmationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(PaymentConfirmationActivity instance, PaymentConfirmationView view) {
        instance.view = view;
    }
}
