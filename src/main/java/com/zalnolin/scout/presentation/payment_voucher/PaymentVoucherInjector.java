/*
 * Static setters that PaymentVoucherComponent uses to write the injected presenter and view into
 * the activity's public fields.
 */
package com.zalnolin.scout.presentation.payment_voucher;

public final class PaymentVoucherInjector {

    public static void setPresenter(PaymentVoucherActivity paymentVoucherActivity, PaymentVoucherPresenter presenter) {
        paymentVoucherActivity.presenter = presenter;
    }

    public static void setView(PaymentVoucherActivity paymentVoucherActivity, PaymentVoucherView view) {
        paymentVoucherActivity.view = view;
    }
}
