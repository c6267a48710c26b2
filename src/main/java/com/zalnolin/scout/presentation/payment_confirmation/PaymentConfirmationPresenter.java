/*
 * Drives the confirmation screen. On create it reads the three intent extras, formats the amount,
 * and pushes the amount, project name and image path to the view in that order. The Done button
 * and the back key both send the user to the place screen with the same intent flag.
 */
package com.zalnolin.scout.presentation.payment_confirmation;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

public class PaymentConfirmationPresenter extends DisposingPresenter<PaymentConfirmationView> {
    private final DonatedAmountFormatter donatedAmountFormatter;
    private final ScoutNavigator navigation;
    /**
     * These empty defaults stand until onCreate reads the extras.
     */
    private String donationImagePath = "";
    private String donatedAmount = "";
    private String projectName = "";

    public PaymentConfirmationPresenter(ScoutNavigator navigation2, DonatedAmountFormatter donatedAmountFormatter2, PaymentConfirmationView view) {
        super(view);
        Intrinsics.checkNotNullParameter(navigation2, "navigation");
        Intrinsics.checkNotNullParameter(donatedAmountFormatter2, "donatedAmountFormatter");
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigation = navigation2;
        this.donatedAmountFormatter = donatedAmountFormatter2;
    }

    private final void readExtras(Bundle intentBundle) {
        // A missing amount defaults to 0; for example 50 gives 50/100 = 0, formatted as "$0",
        // which the check below rejects.
        this.donatedAmount = this.donatedAmountFormatter.formatAmount(intentBundle.getInt("donatedAmountKey", 0));
        String string = intentBundle.getString("projectNameKey", "");
        Intrinsics.checkNotNullExpressionValue(string, "intentBundle.getString(PROJECT_NAME_KEY, \"\")");
        this.projectName = string;
        String string2 = intentBundle.getString("donationImagePathKey", "");
        Intrinsics.checkNotNullExpressionValue(string2, "intentBundle.getString(D\u2026ATION_IMAGE_PATH_KEY, \"\")");
        this.donationImagePath = string2;
        // The check runs after all three fields are assigned, so any amount under 100 ends here
        // before the view is touched.
        if (Intrinsics.areEqual(this.donatedAmount, "$0")) {
            throw new IllegalStateException("You must provide donated amount");
        }
    }

    public void onDoneClicked() {
        // Uses the same flag value as the back handler, so Done and back lead to the same place.
        this.navigation.scoutPlaceScreen(67108864).start();
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        readExtras(intentBundle);
        getPresentedView().showDonatedAmount(this.donatedAmount);
        getPresentedView().showProjectName(this.projectName);
        getPresentedView().showConfirmationImage(this.donationImagePath);
    }

    @Override
    public boolean onBackPressed() {
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
        this.navigation.scoutPlaceScreen(67108864).start();
        return true;
    }
}
