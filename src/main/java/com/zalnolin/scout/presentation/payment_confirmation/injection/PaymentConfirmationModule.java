/*
 * Holds the activity and creates the screen's objects on request: a new formatter, a navigator
 * built on the activity, a view, and a presenter made from the three it is given. Each method
 * returns a new object on every call; the component's wrappers make each one single per component.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_confirmation.DonatedAmountFormatter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationPresenter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationView;

public class PaymentConfirmationModule {
    /**
     * The module's only state, read only by provideNavigation.
     */
    private PaymentConfirmationActivity activity;

    public PaymentConfirmationModule(PaymentConfirmationActivity activity2) {
        this.activity = activity2;
    }

    DonatedAmountFormatter provideAmountFormatter() {
        return new DonatedAmountFormatter();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(this.activity);
    }

    public PaymentConfirmationPresenter providePresenter(ScoutNavigator navigation, DonatedAmountFormatter donatedAmountFormatter, PaymentConfirmationView view) {
        return new PaymentConfirmationPresenter(navigation, donatedAmountFormatter, view);
    }

    PaymentConfirmationView provideView() {
        return new PaymentConfirmationView();
    }
}
