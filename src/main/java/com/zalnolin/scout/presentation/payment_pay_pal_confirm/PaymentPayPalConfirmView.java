/*
 * Android view for the PayPal confirmation screen. It inflates its layout and binds five widgets
 * through delegated properties, showing the donation project title and the amount prefixed with
 * "$". The confirm button is wired to the presenter's confirmPayment. A ViewAnimator toggles
 * between content (child 0) and progress (child 1) at the presenter's request. As the ErrorDisplay
 * for the screen, it maps an error code to a message resource and shows an alert dialog whose
 * dismiss listener comes from the presenter.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public class PaymentPayPalConfirmView extends BaseView<PaymentPayPalConfirmPresenter> implements ErrorDisplay {

    // Property references used by the delegated view bindings.
    static final KProperty[] viewProperties;

    /**
     * Shows the error alert dialog; the module builds it around the activity.
     */
    private final DialogAndSnackbarHelper dialogCreator;
    private final int layoutResId;

    /**
     * Each delegate is read with the KProperty at the matching index of viewProperties: toolbar 0,
     * contentAnimator 1, confirmButton 2, donationProjectText 3, donationAmountText 4. Reordering
     * one list without the other pairs a delegate with the wrong property.
     */
    private final ReadOnlyProperty toolbar$delegate;
    private final ReadOnlyProperty contentAnimator$delegate;
    private final ReadOnlyProperty confirmButton$delegate;
    private final ReadOnlyProperty donationProjectText$delegate;
    private final ReadOnlyProperty donationAmountText$delegate;

    static {
        // Runs once per class load and fills the array in the same index order that the getters
        // use.
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl prop;
        prop = new PropertyReference1Impl(PaymentPayPalConfirmView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(prop);
        properties[0] = prop;
        prop = new PropertyReference1Impl(PaymentPayPalConfirmView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(prop);
        properties[1] = prop;
        prop = new PropertyReference1Impl(PaymentPayPalConfirmView.class, "confirmButton", "getConfirmButton()Lcom/zalnolin/scout/presentation/common/RoundedButton;", 0);
        Reflection.property1(prop);
        properties[2] = prop;
        prop = new PropertyReference1Impl(PaymentPayPalConfirmView.class, "donationProjectText", "getDonationProjectText()Landroid/widget/TextView;", 0);
        Reflection.property1(prop);
        properties[3] = prop;
        prop = new PropertyReference1Impl(PaymentPayPalConfirmView.class, "donationAmountText", "getDonationAmountText()Landroid/widget/TextView;", 0);
        Reflection.property1(prop);
        properties[4] = prop;
        viewProperties = properties;
    }

    public PaymentPayPalConfirmView(DialogAndSnackbarHelper dialogCreator) {
        super();
        this.dialogCreator = dialogCreator;
        // bindView only records the ids here. The widgets are fetched when a getter is called, so
        // getters must not be used before the layout is inflated.
        layoutResId = org.scout.android.R.layout.activity_payment_pay_pal_confirm;
        toolbar$delegate = bindView(org.scout.android.R.id.toolbar);
        contentAnimator$delegate = bindView(org.scout.android.R.id.contentAnimator);
        confirmButton$delegate = bindView(org.scout.android.R.id.confirmDonation);
        donationProjectText$delegate = bindView(org.scout.android.R.id.donationProjectText);
        donationAmountText$delegate = bindView(org.scout.android.R.id.donationAmountText);
    }

    /**
     * Error code 1000 selects no_internet_connection; every other code, for example 500, selects
     * donate_error_message.
     */
    private int errorMessageRes(final int errorCode) {
        return errorCode == 1000 ? org.scout.android.R.string.no_internet_connection : org.scout.android.R.string.donate_error_message;
    }

    public final ViewAnimator getContentAnimator() {
        // Casts to the widget type declared for that property reference, so the id in the
        // constructor must point at a view of that type.
        return (ViewAnimator) contentAnimator$delegate.getValue(this, viewProperties[1]);
    }

    public final TextView getDonationAmountText() {
        return (TextView) donationAmountText$delegate.getValue(this, viewProperties[4]);
    }

    public final TextView getDonationProjectText() {
        return (TextView) donationProjectText$delegate.getValue(this, viewProperties[3]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar$delegate.getValue(this, viewProperties[0]);
    }

    /**
     * Prepends a dollar sign to the value without further formatting, so "25" is shown as "$25".
     */
    public void setDonationAmount(String value) {
        getDonationAmountText().setText("$" + value);
    }

    public void setDonationProject(String value) {
        getDonationProjectText().setText(value);
    }

    /**
     * The dialog's title is fixed and its message comes only from errorCode through
     * errorMessageRes. Closing it runs the presenter's dismiss listener, which leaves for the
     * scout place screen.
     */
    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> action) {
        dialogCreator.showAlertDialog(
                errorCode,
                org.scout.android.R.string.donate_error_title,
                errorMessageRes(errorCode),
                getPresenter().createDismissListener()
        );
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void setupViews() {
        // Installs the toolbar as the action bar; the up button is enabled only if an action bar
        // is then available.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Each tap calls confirmPayment, so each tap starts its own payment request.
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getPresenter().confirmPayment();
            }
        });
    }

    public void showContent() {
        // Child indices depend on the order of children under contentAnimator in the layout: 0 is
        // the content.
        getContentAnimator().setDisplayedChild(0);
    }

    public void showProgress() {
        // Index 1 must be the progress child in the layout for this to show the loading state.
        getContentAnimator().setDisplayedChild(1);
    }

    public final RoundedButton getConfirmButton() {
        return (RoundedButton) confirmButton$delegate.getValue(this, viewProperties[2]);
    }
}
