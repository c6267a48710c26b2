/*
 * Static setters that write the activity's public presenter and view fields; the component calls
 * both from injectPaymentPayPalConfirmActivity.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

public final class PaymentPayPalConfirmActivityMembersInjector {
    public static void setPresenter(PaymentPayPalConfirmActivity instance, PaymentPayPalConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(PaymentPayPalConfirmActivity instance, PaymentPayPalConfirmView view) {
        instance.view = view;
    }
}
