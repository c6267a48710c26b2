/*
 * Hosts the PayPal donation confirmation screen and holds the presenter and view that dependency
 * injection fills in. initialize hands the activity to its injector, which sets the public
 * presenter and view fields. Until that happens, getView and getPresenter throw Kotlin's
 * UninitializedPropertyAccessException instead of returning null. Companion.createIntent builds
 * the launching intent, carrying the two extras the presenter reads back in onCreate.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.di.PaymentPayPalConfirmInjector;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPayPalConfirmActivity extends BaseActivity<PaymentPayPalConfirmPresenter, PaymentPayPalConfirmView> {

    public static final Companion Companion = new Companion();

    /**
     * Built while the activity itself is being constructed, so at this point it binds only the
     * module. The application component is looked up later, in inject.
     */
    private final PaymentPayPalConfirmInjector injector = new PaymentPayPalConfirmInjector(this);

    /**
     * Public so PaymentPayPalConfirmActivityMembersInjector can assign it directly; it stays null
     * until initialize has run.
     */
    public PaymentPayPalConfirmPresenter presenter;

    public PaymentPayPalConfirmView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public PaymentPayPalConfirmView getView() {
        PaymentPayPalConfirmView paymentPayPalConfirmView = view;
        if (paymentPayPalConfirmView != null) {
            return paymentPayPalConfirmView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPayPalConfirmView");
            throw null;
        }
    }

    @Override
    public PaymentPayPalConfirmPresenter getPresenter() {
        PaymentPayPalConfirmPresenter paymentPayPalConfirmPresenter = presenter;
        if (paymentPayPalConfirmPresenter != null) {
            return paymentPayPalConfirmPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPayPalConfirmPresenter");
            throw null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra keys "donatePaymentInfo" and "PayerID" must match the keys readIntentBundle
         * looks up. A missing bundle there causes a NullPointerException, and a null or empty
         * payerId causes an IllegalStateException.
         */
        public final Intent createIntent(Context context, Bundle donatePaymentInfo, String payerId) {
            Intent putExtra = (new Intent(context, PaymentPayPalConfirmActivity.class)).putExtra(
                    "donatePaymentInfo", donatePaymentInfo).putExtra("PayerID", payerId);
            return putExtra;
        }
    }
}
