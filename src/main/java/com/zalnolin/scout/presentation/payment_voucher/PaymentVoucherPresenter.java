/*
 * Drives the voucher payment screen. onCreate reads the donation info from the intent and keeps
 * its payment id. On submit, the entered voucher is validated, with messages shown on the field. A
 * valid voucher is sent with that id through the model, and the view shows progress until the
 * request ends. Success opens a confirmation screen with the returned amount plus the stored image
 * path and title. Failure goes to the error handler, and the subscription is passed to
 * DisposablesKt.register with this presenter.
 */
package com.zalnolin.scout.presentation.payment_voucher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class PaymentVoucherPresenter extends DisposingPresenter<PaymentVoucherView> {

    private final PaymentVoucherModel model;
    private final VoucherValidator validator;
    private final DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    /**
     * Holds the empty info from the constructor until readPaymentInfo replaces it;
     * navigateToSuccess reads its image path and title.
     */
    private DonationPaymentInfo paymentInfo;
    /**
     * Empty until onCreate sets it; submitVoucher sends whatever this holds alongside the voucher
     * text.
     */
    private String paymentId;

    public PaymentVoucherPresenter(PaymentVoucherModel model, VoucherValidator validator, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ErrorHandler errorHandler, ScoutNavigator navigation, PaymentVoucherView view) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(donationPaymentInfoParcelPacker, "donationPaymentInfoParcelPacker");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.validator = validator;
        this.donationPaymentInfoParcelPacker = donationPaymentInfoParcelPacker;
        this.errorHandler = errorHandler;
        this.navigation = navigation;
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
        this.paymentId = "";
    }

    /**
     * Unpacks the nested bundle that the launcher put under "donationPaymentKey", using the parcel
     * packer, and casts the result to DonationPaymentInfo. The not-null check fails when the
     * intent has no such bundle, and info without a payment id ends in IllegalStateException, so
     * the screen cannot proceed without one.
     */
    private void readPaymentInfo(Bundle bundle) {
        ParcelableBundler parcelableBundler = this.donationPaymentInfoParcelPacker;
        Bundle paymentBundle = bundle.getBundle("donationPaymentKey");
        Intrinsics.checkNotNull(paymentBundle);
        Intrinsics.checkNotNullExpressionValue(paymentBundle, "intentBundle.getBundle(D…ATION_PAYMENT_INFO_KEY)!!");
        DonationPaymentInfo donationPaymentInfo = (DonationPaymentInfo) parcelableBundler.fromBundle(paymentBundle);
        this.paymentInfo = donationPaymentInfo;
        if (donationPaymentInfo.getPaymentId() != null) {
            String providedPaymentId = this.paymentInfo.getPaymentId();
            if (providedPaymentId == null) {
                providedPaymentId = "";
            }
            this.paymentId = providedPaymentId;
            return;
        }
        throw new IllegalStateException("Payment Id needs to be provided");
    }

    /**
     * The callback puts any validation message on the voucher field. The outcome is then read
     * separately from isValid on the same validator, so validate must run before isValid.
     */
    private final boolean validateVoucher() {
        this.validator.validate(getPresentedView().getVoucherText(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                getPresentedView().showVoucherError(message);
                return Unit.INSTANCE;
            }
        });
        return this.validator.isValid();
    }

    private final void navigateToSuccess(int amount) {
        // The amount comes from the submit result, while the image path and title come from the
        // info read in onCreate.
        this.navigation.confirmDialogScreen(amount, this.paymentInfo.getImagePath(), this.paymentInfo.getDonationProjectTitle()).start();
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Only the intent bundle feeds presenter state; nothing is restored from
        // savedInstanceState or the uri.
        readPaymentInfo(intentBundle);
    }

    /**
     * Handed to the view's error dialog. A click dismisses the dialog and starts the main screen
     * with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above the main one, this one
     * included, when the main activity is already in the task.
     */
    public Function2<DialogInterface, Integer, Unit> createErrorDialogListener() {
        return new Function2<DialogInterface, Integer, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog, Integer which) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                navigation.mainScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
                return Unit.INSTANCE;
            }
        };
    }

    public void submitVoucher() {
        // When validation fails, the only effect is the inline message from validateVoucher; no
        // request is made.
        if (validateVoucher()) {
            // doOnSubscribe switches to the progress child as the request is subscribed. doFinally
            // switches back to content after success, error or disposal, so each outcome restores
            // the form.
            Disposable disposable = this.model.submitPayment(this.paymentId, getPresentedView().getVoucherText()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable subscription) {
                    getPresentedView().showProgress();
                }
            }).doFinally(new Action() {
                @Override
                public void run() {
                    getPresentedView().showContent();
                }
            }).subscribe(new Consumer<DonationSubmitObject>() {
                @Override
                public void accept(DonationSubmitObject donationSubmitObject) {
                    // Uses the amount from the submit result, not anything stored in paymentInfo.
                    navigateToSuccess(donationSubmitObject.getAmount());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // The screen name and the throwable are what the error handler receives; which
                    // message or dialog follows is decided there.
                    String screenName = getName();
                    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                    // Kotlin default-arguments variant: only the first two arguments are supplied
                    ErrorHandler.handleError$default(errorHandler, screenName, throwable, null, 4, null);
                }
            });
            Intrinsics.checkNotNullExpressionValue(disposable, "model.submitPayment(paym…) }\n                    )");
            // Ties this subscription to the presenter through DisposablesKt.register instead of
            // discarding the Disposable.
            DisposablesKt.register(disposable, this);
        }
    }
}
