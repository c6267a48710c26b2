/*
 * Hosts the voucher payment screen by pairing a presenter and a view, which a per-activity
 * injector writes into the public fields during initialize. getView and getPresenter read those
 * fields and throw if called before injection has set them. The nested Launcher builds the intent
 * that starts this screen, carrying the donation payment bundle the presenter later reads.
 */
package com.zalnolin.scout.presentation.payment_voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_voucher.factory.PaymentVoucherActivityInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentVoucherActivity extends BaseActivity<PaymentVoucherPresenter, PaymentVoucherView> {

    /**
     * Single shared launcher; the marker argument is unused and only forwards to the private
     * constructor.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Built with the activity at construction, so the module it creates can later make navigation,
     * dialogs and resource strings from this activity.
     */
    private final PaymentVoucherActivityInjector injector = new PaymentVoucherActivityInjector(this);
    /**
     * Null until initialize runs; PaymentVoucherInjector writes both fields directly because they
     * are public.
     */
    public PaymentVoucherPresenter presenter;
    public PaymentVoucherView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public PaymentVoucherView getView() {
        PaymentVoucherView paymentVoucherView = this.view;
        if (paymentVoucherView != null) {
            return paymentVoucherView;
        }
        // Reaching here means the view was read before initialize injected it; the Kotlin runtime
        // throws, so the following throw never runs.
        Intrinsics.throwUninitializedPropertyAccessException("paymentVoucherView");
        throw null;
    }

    @Override
    public PaymentVoucherPresenter getPresenter() {
        PaymentVoucherPresenter paymentVoucherPresenter = this.presenter;
        if (paymentVoucherPresenter != null) {
            return paymentVoucherPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentVoucherPresenter");
        throw null;
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context, Bundle donatePaymentInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donatePaymentInfo, "donatePaymentInfo");
            // The bundle goes in under "donationPaymentKey", the same key readPaymentInfo in the
            // presenter reads back; changing one side alone breaks screen start.
            Intent putExtra = new Intent(context, PaymentVoucherActivity.class).putExtra("donationPaymentKey", donatePaymentInfo);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, PaymentV…O_KEY, donatePaymentInfo)");
            return putExtra;
        }

    }
}
