/*
 * Hosts the card payment screen of a donation. The injector, created together with the activity,
 * fills the public presenter and view fields when initialize runs. The getters hand those fields
 * to BaseActivity. Companion.createIntent builds the launch intent that carries the donation
 * payment bundle the presenter later unpacks.
 */
package com.zalnolin.scout.presentation.payment_stripe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_stripe.di.PaymentStripeInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card payment screen. The presenter and view fields are filled by the injector in initialize().
 */
public final class PaymentStripeActivity extends BaseActivity<PaymentStripePresenter, StripePaymentView> {

    /**
     * The single Companion is created with a null marker; the marker constructor just delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The injector is created during field initialisation but builds the graph only when
     * initialize calls inject.
     */
    private final PaymentStripeInjector injector = new PaymentStripeInjector(this);
    public PaymentStripePresenter presenter;
    public StripePaymentView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public PaymentStripePresenter getPresenter() {
        // Reading the presenter before initialize has injected it throws an uninitialised-property
        // exception naming the field, instead of returning null.
        PaymentStripePresenter paymentStripePresenter = this.presenter;
        if (paymentStripePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStripePresenter");
        }
        return paymentStripePresenter;
    }

    @Override
    public StripePaymentView getView() {
        // Same guard as getPresenter: the view must have been injected before it is read.
        StripePaymentView stripePaymentView = this.view;
        if (stripePaymentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stripePaymentView");
        }
        return stripePaymentView;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The key must match the one PaymentStripePresenter.onCreate reads.
         */
        public final Intent createIntent(Context context, Bundle donatePaymentInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donatePaymentInfo, "donatePaymentInfo");
            // Both arguments are checked non-null above, so the extra always holds a bundle under
            // "donationPaymentKey".
            Intent intent = new Intent(context, PaymentStripeActivity.class).putExtra("donationPaymentKey", donatePaymentInfo);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PaymentS…O_KEY, donatePaymentInfo)");
            return intent;
        }
    }
}
