/*
 * Static setters the component uses to put the injected view and presenter into the activity's
 * public fields; until they run, the activity's getters throw.
 */
package com.zalnolin.scout.presentation.payment_pay_pal;

public final class PaymentPayPalInjector {

    public static void injectView(PaymentPayPalActivity activity, PaymentPayPalView view) {
        activity.view = view;
    }

    public static void injectPresenter(PaymentPayPalActivity activity, PaymentPayPalPresenter presenter) {
        activity.presenter = presenter;
    }
}
