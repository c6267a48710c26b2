/*
 * Builds each object of the card payment screen from the activity it holds. The dialog helper and
 * navigator are bound to that activity, and the view takes the dialog helper. The error handler
 * joins the view, the navigator, an AlbumRepository logger and a DeleteAccountUseCase, and the
 * presenter takes the remaining pieces. The methods are package-private so the component in the
 * same package can call them.
 */
package com.zalnolin.scout.presentation.payment_stripe.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripePresenter;
import com.zalnolin.scout.presentation.payment_stripe.StripePaymentView;

import app.logging.AlbumRepository;
import app.usecase.donation.ExecuteDonationUseCase;
import app.usecase.user.DeleteAccountUseCase;

/**
 * Every provide method builds a new instance. Single instances come from the component's
 * DoubleCheck wrapping.
 */
public class PaymentStripeModule {

    /**
     * This is the activity passed in by PaymentStripeInjector, so everything built here refers to
     * the screen that owns the graph.
     */
    private final PaymentStripeActivity activity;

    public PaymentStripeModule(PaymentStripeActivity activity) {
        this.activity = activity;
    }

    DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    DonationPaymentInfoParcelPacker provideDonationPacker() {
        return new DonationPaymentInfoParcelPacker();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }

    StripePaymentView provideView(DialogAndSnackbarHelper dialogCreator) {
        return new StripePaymentView(dialogCreator);
    }

    /**
     * The logger and the delete-account use case arrive as parameters from the application
     * component rather than being built by this module.
     */
    ErrorHandler provideErrorHandler(StripePaymentView view, AlbumRepository logger, ScoutNavigator navigator, DeleteAccountUseCase signOutUserUseCase) {
        return new ErrorHandler(view, logger, navigator, signOutUserUseCase);
    }

    /**
     * The argument order matches PaymentStripePresenter's constructor, which null-checks each
     * argument.
     */
    PaymentStripePresenter providePresenter(ExecuteDonationUseCase executeDonationUseCase, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ScoutNavigator navigation, ErrorHandler errorHandler, StripePaymentView view) {
        return new PaymentStripePresenter(executeDonationUseCase, donationPaymentInfoParcelPacker, navigation, errorHandler, view);
    }
}
