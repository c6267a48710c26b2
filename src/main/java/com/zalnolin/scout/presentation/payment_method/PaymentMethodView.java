/*
 * Renders the payment method screen. It supplies the activity_payment_method layout, binds the
 * toolbar and three image buttons through delegates, and once the view is ready installs the
 * toolbar as action bar with an up arrow and routes each button click to the matching presenter
 * handler. Errors are shown as an alert dialog whose message text is chosen from the error code
 * and whose callback is the presenter's dismiss listener. The static block builds the property
 * references that the delegate getters read by index.
 */
package com.zalnolin.scout.presentation.payment_method;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class PaymentMethodView extends BaseView<PaymentMethodPresenter> implements ErrorDisplay {
    /**
     * Fixed order: 0 toolbar, 1 snackBarContainer, 2 PayPal, 3 Stripe, 4 voucher; each getter
     * passes a hard-coded index, so reordering the array in the static block must be matched in
     * the getters.
     */
    static final KProperty[] delegatedProperties;
    private final DialogAndSnackbarHelper dialogCreator;
    private final int layoutId = R.layout.activity_payment_method;
    private final ReadOnlyProperty paymentPayPalDelegate = bindView(R.id.paymentPayPal);
    private final ReadOnlyProperty paymentStripeDelegate = bindView(R.id.paymentStripe);
    private final ReadOnlyProperty paymentVoucherDelegate = bindView(R.id.paymentVoucher);
    private final ReadOnlyProperty toolbarDelegate = bindView(R.id.toolbar);

    public PaymentMethodView(DialogAndSnackbarHelper dialogCreator) {
        this.dialogCreator = dialogCreator;
        // snack bar container
        bindView(android.R.id.content);
    }

    private final void bindClickListeners() {
        // Each listener asks getPresenter at click time rather than capturing a presenter here.
        getPaymentStripe().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentMethodView.this.getPresenter().onStripeClicked();
            }
        });
        getPaymentPayPal().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentMethodView.this.getPresenter().onPayPalClicked();
            }
        });
        getPaymentVoucher().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentMethodView.this.getPresenter().onVoucherClicked();
            }
        });
    }

    private final int getErrorMessageResId(int errorCode) {
        // Worked mapping: 422 gives the amount-too-high message, 1000 gives the no-connection
        // message, and any other code, including zero or negative ones, falls through to the
        // generic donation error.
        return errorCode != 422 ? errorCode != 1000 ? R.string.donate_error_message : R.string.no_internet_connection : R.string.donate_error_message_amount_too_high;
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> action) {
        // The error code goes both to showAlertDialog and into choosing the message; the title is
        // always the donation error title, and the presenter's dismiss listener is attached as the
        // dialog callback.
        this.dialogCreator.showAlertDialog(errorCode, R.string.donate_error_title, getErrorMessageResId(errorCode), ((PaymentMethodPresenter) getPresenter()).createDismissListener());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final ImageButton getPaymentPayPal() {
        // Index 2 is paymentPayPalProperty's position in delegatedProperties; the other getters
        // follow the same array order.
        return (ImageButton) this.paymentPayPalDelegate.getValue(this, delegatedProperties[2]);
    }

    public final ImageButton getPaymentStripe() {
        return (ImageButton) this.paymentStripeDelegate.getValue(this, delegatedProperties[3]);
    }

    public final ImageButton getPaymentVoucher() {
        return (ImageButton) this.paymentVoucherDelegate.getValue(this, delegatedProperties[4]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onViewReady() {
        // The toolbar is set as the support action bar first so getSupportActionBar can return it;
        // if that returns null the up arrow is skipped but the click listeners are still bound.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        bindClickListeners();
    }

    static {
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(PaymentMethodView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        // snackBarContainer sits at index 1 though no getter here reads it, which keeps the
        // indexes 2 to 4 that the button getters rely on.
        PropertyReference1Impl snackBarContainerProperty = new PropertyReference1Impl(PaymentMethodView.class, "snackBarContainer", "getSnackBarContainer()Landroid/view/ViewGroup;", 0);
        Reflection.property1(snackBarContainerProperty);
        PropertyReference1Impl paymentPayPalProperty = new PropertyReference1Impl(PaymentMethodView.class, "paymentPayPal", "getPaymentPayPal()Landroid/widget/ImageButton;", 0);
        Reflection.property1(paymentPayPalProperty);
        PropertyReference1Impl paymentStripeProperty = new PropertyReference1Impl(PaymentMethodView.class, "paymentStripe", "getPaymentStripe()Landroid/widget/ImageButton;", 0);
        Reflection.property1(paymentStripeProperty);
        PropertyReference1Impl paymentVoucherProperty = new PropertyReference1Impl(PaymentMethodView.class, "paymentVoucher", "getPaymentVoucher()Landroid/widget/ImageButton;", 0);
        Reflection.property1(paymentVoucherProperty);
        // The array order is the index contract the getters above depend on.
        delegatedProperties = new KProperty[]{toolbarProperty, snackBarContainerProperty, paymentPayPalProperty, paymentStripeProperty, paymentVoucherProperty};
    }
}
