/*
 * Hosts the payment confirmation screen. It builds the intent that carries the amount, image path
 * and project name. On initialize it asks the component holder to fill in its presenter and view.
 * The getters hand those injected objects to the base activity and fail fast if injection has not
 * run, so initialize must happen before either is read.
 */
package com.zalnolin.scout.presentation.payment_confirmation;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.payment_confirmation.injection.PaymentConfirmationComponentHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationActivity extends BaseActivity<PaymentConfirmationPresenter, PaymentConfirmationView> {
    /**
     * Shared static entry point for building launch intents; the argument its constructor takes is
     * ignored.
     */
    public static final IntentFactory intentFactory = new IntentFactory(null);

    /**
     * Built with the activity itself during field initialization; at this point the holder only
     * prepares a builder, and the injection happens in initialize.
     */
    private final PaymentConfirmationComponentHolder injector = new PaymentConfirmationComponentHolder(this);
    public PaymentConfirmationPresenter presenter;
    public PaymentConfirmationView view;

    @Override
    public void initialize() {
        this.injector.inject(this);
    }

    @Override
    public PaymentConfirmationPresenter getPresenter() {
        PaymentConfirmationPresenter paymentConfirmationPresenter = this.presenter;
        if (paymentConfirmationPresenter != null) {
            return paymentConfirmationPresenter;
        }
        // Reached only when injection never set the field; the call throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmationPresenter");
        throw null;
    }

    @Override
    public PaymentConfirmationView getView() {
        PaymentConfirmationView paymentConfirmationView = this.view;
        if (paymentConfirmationView != null) {
            return paymentConfirmationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmationView");
        throw null;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context, int donatedAmount, String donationImagePath, String projectName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donationImagePath, "donationImagePath");
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            // These extra keys must match the ones the presenter reads; if the amount is missing
            // or under 100, the presenter throws.
            Intent putExtra = new Intent(context, PaymentConfirmationActivity.class).putExtra("donatedAmountKey", donatedAmount).putExtra("donationImagePathKey", donationImagePath).putExtra("projectNameKey", projectName);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, PaymentC\u2026CT_NAME_KEY, projectName)");
            return putExtra;
        }
    }
}
