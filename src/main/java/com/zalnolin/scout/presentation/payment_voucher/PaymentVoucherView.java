/*
 * Binds the voucher layout and turns user actions into presenter calls. Four widgets come from
 * read-only property delegates created by bindView, and each getter reads its delegate with the
 * matching entry of $$delegatedProperties. setupViews installs the toolbar with an up button,
 * shows the form and wires the pay button to submitVoucher. The presenter then reads the voucher
 * text, sets field errors and switches a ViewAnimator between progress and content. Errors appear
 * as an alert dialog whose click handling comes from the presenter.
 */
package com.zalnolin.scout.presentation.payment_voucher;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import app.presentation.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class PaymentVoucherView extends BaseView<PaymentVoucherPresenter> implements ErrorDisplay {

    /**
     * Fixed order: toolbar 0, voucherCode 1, payVoucherButton 2, contentAnimator 3. This differs
     * from the field declaration order, and every getter indexes by these positions, so any
     * reordering must be matched in the getters.
     */
    static final KProperty[] $$delegatedProperties;
    private final DialogAndSnackbarHelper dialogCreator;
    private final int layoutResId;
    private final ReadOnlyProperty voucherCode;
    private final ReadOnlyProperty toolbar;
    private final ReadOnlyProperty payVoucherButton;
    private final ReadOnlyProperty contentAnimator;

    // Property references handed to the view-binding delegates
    static {
        KProperty[] properties = new KProperty[4];
        // Each reference names its getter and JVM signature, which must agree with the real getter
        // name and return type below.
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(PaymentVoucherView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl voucherCodeProperty = new PropertyReference1Impl(PaymentVoucherView.class, "voucherCode", "getVoucherCode()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
        Reflection.property1(voucherCodeProperty);
        properties[1] = voucherCodeProperty;
        PropertyReference1Impl payVoucherButtonProperty = new PropertyReference1Impl(PaymentVoucherView.class, "payVoucherButton", "getPayVoucherButton()Lcom/zalnolin/scout/presentation/common/RoundedButton;", 0);
        Reflection.property1(payVoucherButtonProperty);
        properties[2] = payVoucherButtonProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(PaymentVoucherView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[3] = contentAnimatorProperty;
        $$delegatedProperties = properties;
    }

    public PaymentVoucherView(DialogAndSnackbarHelper dialogCreator) {
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        this.dialogCreator = dialogCreator;
        this.layoutResId = R.layout.activity_payment_voucher;
        // bindView gets only the id; the getters supply this view and the property reference when
        // the value is read.
        this.toolbar = bindView(R.id.toolbar);
        this.voucherCode = bindView(R.id.voucherCodeText);
        this.payVoucherButton = bindView(R.id.payWithVoucherButton);
        this.contentAnimator = bindView(R.id.contentAnimator);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar.getValue(this, $$delegatedProperties[0]);
    }

    public final ErrorEditText getVoucherCode() {
        return (ErrorEditText) this.voucherCode.getValue(this, $$delegatedProperties[1]);
    }

    public String getVoucherText() {
        // Read fresh on each call; submitVoucher reads it once for validation and again for
        // sending, both within one click.
        return getVoucherCode().getText();
    }

    public void showVoucherError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Called from the validator's callback with the validation message.
        getVoucherCode().setError(error);
    }

    public final RoundedButton getPayVoucherButton() {
        return (RoundedButton) this.payVoucherButton.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> onClickAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The dialog uses fixed title and message resources plus the error code. The presenter's
        // listener dismisses it and returns to the main screen.
        this.dialogCreator.showAlertDialog(errorCode, R.string.donate_error_title, R.string.donate_error_message, getPresenter().createErrorDialogListener());
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void setupViews() {
        setupToolbar(getToolbar());
        // Read after setupToolbar and may be null, in which case no up button is enabled.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Starts on the form rather than the progress child.
        showContent();
        getPayVoucherButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Validation and the request both happen in the presenter; the click only
                // forwards.
                PaymentVoucherView.this.getPresenter().submitVoucher();
            }
        });
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) this.contentAnimator.getValue(this, $$delegatedProperties[3]);
    }

    public void showContent() {
        // Index 1 must be the form and index 0 the progress view inside the layout's
        // contentAnimator, matching showProgress below.
        getContentAnimator().setDisplayedChild(1);
    }

    public void showProgress() {
        getContentAnimator().setDisplayedChild(0);
    }
}
