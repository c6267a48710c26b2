/*
 * Static setters that write the activity's public view and presenter fields directly. Each call
 * overwrites the previous value, and the activity's getters then return whatever was passed here.
 */
package com.zalnolin.scout.presentation.payment_method;

public final class PaymentMethodActivityInjector {
    public static void injectView(PaymentMethodActivity paymentMethodActivity, PaymentMethodView paymentMethodView) {
        paymentMethodActivity.paymentMethodView = paymentMethodView;
    }

    public static void injectPresenter(PaymentMethodActivity paymentMethodActivity, PaymentMethodPresenter paymentMethodPresenter) {
        paymentMethodActivity.paymentMethodPresenter = paymentMethodPresenter;
    }
}
