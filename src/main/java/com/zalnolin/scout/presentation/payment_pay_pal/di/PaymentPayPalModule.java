/*
 * Supplies the PayPal screen's dependencies, building each one fresh on every call. The dialog
 * helper and the navigator are bound to the activity given here. The component reaches these
 * methods through its factories, and the arguments of providePresenter and provideView come from
 * the component's other providers.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalModel;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalView;

public class PaymentPayPalModule {

    private final PaymentPayPalActivity activity;

    public PaymentPayPalModule(PaymentPayPalActivity activity) {
        this.activity = activity;
    }

    public DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    public PaymentPayPalModel provideModel() {
        return new PaymentPayPalModel();
    }

    /**
     * The presenter constructor throws if any of these arguments is null; the model is only
     * checked, never stored.
     */
    public PaymentPayPalPresenter providePresenter(PaymentPayPalModel model, DonationPaymentInfoParcelPacker donationParcelPacker, ScoutNavigator navigation, PaymentPayPalView view) {
        return new PaymentPayPalPresenter(model, donationParcelPacker, navigation, view);
    }

    public PaymentPayPalView provideView(DialogAndSnackbarHelper dialogCreator) {
        return new PaymentPayPalView(dialogCreator);
    }

    /**
     * Package-private, so only this package's factories reach it.
     */
    DonationPaymentInfoParcelPacker provideDonationParcelPacker() {
        return new DonationPaymentInfoParcelPacker();
    }

    ScoutNavigator provideNavigator() {
        return new ActivityNavigator(this.activity);
    }
}
