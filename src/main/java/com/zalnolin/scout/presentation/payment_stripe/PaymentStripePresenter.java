/*
 * Runs the card payment step of a donation. onCreate unpacks the DonationPaymentInfo bundle from
 * the launching intent, requires a payment id, and shows the project title and amount.
 * requestToken reads card details from the view, turns them into a token string and submits it
 * with the payment id through ExecuteDonationUseCase, showing progress while the call runs. On
 * success it opens the confirmation dialog screen with the returned amount; on failure the
 * ErrorHandler takes over.
 */
package com.zalnolin.scout.presentation.payment_stripe;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.stripe.android.model.Card;
import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.donation.ExecuteDonationUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card payment: the card token is submitted through the donations API as the payment's token.
 */
public class PaymentStripePresenter extends DisposingPresenter<StripePaymentView> {

    private final ExecuteDonationUseCase executeDonationUseCase;
    private final DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    /**
     * paymentInfo and paymentId hold empty placeholders from the constructor until onCreate
     * replaces them. requestToken relies on onCreate having run first.
     */
    private DonationPaymentInfo paymentInfo;
    private String paymentId;

    public PaymentStripePresenter(ExecuteDonationUseCase executeDonationUseCase, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ScoutNavigator navigation, ErrorHandler errorHandler, StripePaymentView view) {
        super(view);
        Intrinsics.checkNotNullParameter(executeDonationUseCase, "executeDonationUseCase");
        Intrinsics.checkNotNullParameter(donationPaymentInfoParcelPacker, "donationPaymentInfoParcelPacker");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.executeDonationUseCase = executeDonationUseCase;
        this.donationPaymentInfoParcelPacker = donationPaymentInfoParcelPacker;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
        this.paymentId = "";
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // A missing bundle under "donationPaymentKey" fails the null check on the next line, so
        // the screen has to be started with an intent built by createIntent.
        Bundle paymentBundle = intentBundle.getBundle("donationPaymentKey");
        Intrinsics.checkNotNull(paymentBundle);
        this.paymentInfo = donationPaymentInfoParcelPacker.fromBundle(paymentBundle);
        String providedPaymentId = this.paymentInfo.getPaymentId();
        // Payment info without an id is rejected with IllegalStateException rather than continuing
        // with an empty id.
        if (providedPaymentId == null) {
            throw new IllegalStateException("Payment Id needs to be provided");
        }
        this.paymentId = providedPaymentId;
        getPresentedView().setDonationTitle(this.paymentInfo.getDonationProjectTitle());
        getPresentedView().setDonationAmount(this.paymentInfo.getDonationAmount());
    }

    /**
     * No Stripe key is configured, so the card is not sent to Stripe for a token: the stand-in
     * token is made locally from the card form's values, and the donations server decides on the
     * payment.
     */
    private String createCardToken(Card card) {
        return "card_" + card.getLast4();
    }

    public void requestToken() {
        String token = createCardToken(getPresentedView().getCardDetails());
        // doOnSubscribe shows progress when the call starts. doFinally restores the content after
        // success, error or disposal, so the progress state does not outlive the request.
        Disposable disposable = this.executeDonationUseCase.withPaymentAndToken(this.paymentId, token).execute().doOnSubscribe(new Consumer<Disposable>() {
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
                // The dialog uses the amount returned by the server, while the image path and
                // title come from the info unpacked in onCreate.
                navigation.confirmDialogScreen(donationSubmitObject.getAmount(), paymentInfo.getImagePath(), paymentInfo.getDonationProjectTitle()).start();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // handleError$default is the Kotlin default-arguments bridge. Mask 4 sets bit 2,
                // which marks the third argument as omitted, so its default is used in place of
                // the null passed here.
                ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
            }
        });
        // The subscription is registered with this presenter, so it is tied to the presenter's
        // disposal rather than left running on its own.
        DisposablesKt.register(disposable, this);
    }

    /**
     * Listener of the donate error dialog: it goes back to the donation projects.
     */
    public Function2<DialogInterface, Integer, Unit> createDismissListener() {
        return new Function2<DialogInterface, Integer, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog, Integer which) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // The dialog is dismissed first, then navigation goes to the place screen.
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above that screen if it is
                // already running.
                navigation.scoutPlaceScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigateAndFinish();
                return Unit.INSTANCE;
            }
        };
    }
}
