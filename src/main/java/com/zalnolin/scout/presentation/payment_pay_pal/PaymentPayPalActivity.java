/*
 * Screen hosting the PayPal payment flow, a BaseActivity over PaymentPayPalPresenter and
 * PaymentPayPalView. The injection helper is built together with the activity. initialize then
 * fills the presenter and view fields through it. Until that has happened, getPresenter and
 * getView throw Kotlin's UninitializedPropertyAccessException. Callers start the screen with the
 * Intent from Companion.newIntent, and the presenter later reads the bundle that Intent carries.
 */
package com.zalnolin.scout.presentation.payment_pay_pal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.di.PaymentPayPalInjection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPayPalActivity extends BaseActivity<PaymentPayPalPresenter, PaymentPayPalView> {

    public static final Companion Companion = new Companion(null);
    private final PaymentPayPalInjection injector = new PaymentPayPalInjection(this);

    public PaymentPayPalPresenter presenter;
    public PaymentPayPalView view;

    @Override
    public void initialize() {
        this.injector.inject(this);
    }

    @Override
    public PaymentPayPalView getView() {
        PaymentPayPalView paymentPayPalView = this.view;
        if (paymentPayPalView != null) {
            return paymentPayPalView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentPayPalView");
        // Never reached, because the Intrinsics call above always throws.
        throw null;
    }

    @Override
    public PaymentPayPalPresenter getPresenter() {
        PaymentPayPalPresenter paymentPayPalPresenter = this.presenter;
        if (paymentPayPalPresenter != null) {
            return paymentPayPalPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentPayPalPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null, or the Intrinsics checks throw.
         */
        public final Intent newIntent(Context context, Bundle donatePaymentInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donatePaymentInfo, "donatePaymentInfo");
            // The extra key must equal the key the presenter reads with
            // getBundle("donatePaymentInfo"). If they differ, the presenter's non-null check on
            // that bundle fails.
            Intent intent = new Intent(context, PaymentPayPalActivity.class).putExtra("donatePaymentInfo", donatePaymentInfo);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PaymentP…O_KEY, donatePaymentInfo)");
            return intent;
        }
    }
}
