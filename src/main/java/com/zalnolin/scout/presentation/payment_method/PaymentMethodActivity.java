/*
 * Hosts the payment method screen: it hands BaseActivity the presenter and view held in its public
 * fields, which initialize fills by running the injector component, and builds the launch Intent.
 * getPresenter and getView return null until initialize has run inject. Callers pass the donation
 * info bundle to createIntent, and the presenter reads it back in onCreate.
 */
package com.zalnolin.scout.presentation.payment_method;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_method.di.PaymentMethodInjector;

public final class PaymentMethodActivity extends BaseActivity<PaymentMethodPresenter, PaymentMethodView> {
    public static final Companion Companion = new Companion();

    private final PaymentMethodInjector component = new PaymentMethodInjector(this);

    public PaymentMethodView paymentMethodView;

    public PaymentMethodPresenter paymentMethodPresenter;

    @Override
    public PaymentMethodPresenter getPresenter() {
        return this.paymentMethodPresenter;
    }

    @Override
    public PaymentMethodView getView() {
        return this.paymentMethodView;
    }

    @Override
    public void initialize() {
        this.component.inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, Bundle bundle) {
            // The bundle is nested as an extra under donationPaymentInfoKey, the same key
            // PaymentMethodPresenter.onCreate reads with getBundle, so renaming one requires
            // renaming the other.
            Intent putExtra = new Intent(context, PaymentMethodActivity.class).putExtra("donationPaymentInfoKey", bundle);
            return putExtra;
        }
    }
}
