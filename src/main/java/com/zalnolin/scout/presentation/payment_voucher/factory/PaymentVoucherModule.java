/*
 * Creates the voucher screen's objects from the activity it holds. Navigation and the dialog
 * helper wrap the activity, and the validator takes its no-data message from the activity's string
 * resources. The other methods pass their arguments straight to constructors. Factories such as
 * DialogCreatorProvider call these methods, and caching and sharing are decided in the component
 * rather than here.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherModel;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherPresenter;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherView;
import com.zalnolin.scout.presentation.payment_voucher.VoucherValidator;

import app.usecase.donation.ExecuteDonationUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import app.scout.core.ui.validation.NoDataValidator;

import org.scout.android.R;

public class PaymentVoucherModule {

    /**
     * Shared by navigation, the dialog helper and the validator, which all act on this one
     * activity.
     */
    private PaymentVoucherActivity activity;

    public PaymentVoucherModule(PaymentVoucherActivity activity) {
        this.activity = activity;
    }

    public ErrorHandler provideErrorHandler(PaymentVoucherView view, AlbumRepository appResource, ScoutNavigator navigator, DeleteAccountUseCase signOutUserUseCase) {
        // Passes the screen's view first; PaymentVoucherView implements ErrorDisplay, whose
        // displayError shows the alert dialog.
        return new ErrorHandler(view, appResource, navigator, signOutUserUseCase);
    }

    public PaymentVoucherModel provideModel(ExecuteDonationUseCase executeDonationUseCase) {
        return new PaymentVoucherModel(executeDonationUseCase);
    }

    ScoutNavigator provideNavigation() {
        // Each call makes a new ActivityNavigator; the component's DoubleCheck wrapper keeps one
        // per component.
        return new ActivityNavigator(this.activity);
    }

    public PaymentVoucherPresenter providePresenter(PaymentVoucherModel model, VoucherValidator validator, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ErrorHandler errorHandler, ScoutNavigator navigation, PaymentVoucherView view) {
        return new PaymentVoucherPresenter(model, validator, donationPaymentInfoParcelPacker, errorHandler, navigation, view);
    }

    PaymentVoucherView provideView(DialogAndSnackbarHelper dialogCreator) {
        return new PaymentVoucherView(dialogCreator);
    }

    DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(this.activity);
    }

    DonationPaymentInfoParcelPacker provideDonateParcelPacker() {
        return new DonationPaymentInfoParcelPacker();
    }

    public VoucherValidator provideValidator() {
        // The string is read when the validator is built, so the activity's resources must be
        // usable at that point; NoDataValidator receives the text.
        return new VoucherValidator(new NoDataValidator(this.activity.getString(R.string.no_data_provided)));
    }
}
