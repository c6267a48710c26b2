/*
 * Supplies the objects for the confirmation screen graph. The dialog helper and navigator are
 * built around the held activity. The error handler and presenter are built from their parameters,
 * with the same view passed to both. Each provide method constructs a new instance when called;
 * the component's DoubleCheck providers are what make them single per component.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmModel;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmView;

import app.logging.AlbumRepository;
import app.usecase.donation.CompleteDonationPaymentUseCase;
import app.usecase.user.DeleteAccountUseCase;

public class PaymentPayPalConfirmModule {

    private PaymentPayPalConfirmActivity activity;

    public PaymentPayPalConfirmModule(PaymentPayPalConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity passed to the module's constructor becomes the helper's host, so dialogs attach
     * to this screen.
     */
    public DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    DonationPaymentInfoParcelPacker provideDonationPacker() {
        return new DonationPaymentInfoParcelPacker();
    }

    /**
     * Navigation from this screen goes through an ActivityNavigator built on the held activity.
     */
    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }

    /**
     * Receives the screen's view as its error display, plus the AlbumRepository, navigator and
     * DeleteAccountUseCase from the component, and passes them to ErrorHandler in that order.
     */
    ErrorHandler providePaymentErrorHandler(
            PaymentPayPalConfirmView view,
            AlbumRepository logger,
            ScoutNavigator navigator,
            DeleteAccountUseCase signOutUserUseCase
    ) {
        return new ErrorHandler(view, logger, navigator, signOutUserUseCase);
    }

    public PaymentPayPalConfirmModel providePaymentModel(CompleteDonationPaymentUseCase executePayPalPaymentUseCase) {
        return new PaymentPayPalConfirmModel(executePayPalPaymentUseCase);
    }

    /**
     * The view passed here is the same instance the error handler received, since the component
     * serves both from one DoubleCheck provider.
     */
    public PaymentPayPalConfirmPresenter providePaymentPresenter(
            PaymentPayPalConfirmModel model,
            DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker,
            ScoutNavigator navigation,
            ErrorHandler errorHandler,
            PaymentPayPalConfirmView view
    ) {
        return new PaymentPayPalConfirmPresenter(model, donationPaymentInfoParcelPacker, navigation, errorHandler, view);
    }

    /**
     * The dialog helper comes from provideDialogCreator through the component, so the view and the
     * activity share one helper per component.
     */
    PaymentPayPalConfirmView providePaymentView(DialogAndSnackbarHelper dialogCreator) {
        return new PaymentPayPalConfirmView(dialogCreator);
    }

}
