/*
 * Drives the confirmation screen. onCreate unpacks the donation info and payer id from the intent
 * bundle and shows the project and amount. confirmPayment then runs the payment through the model,
 * switches the view between progress and content, and on success navigates to a confirm dialog
 * screen. On failure it routes the error through the ErrorHandler, whose dialog uses the listener
 * from createDismissListener to return to the scout place screen. Only readIntentBundle writes the
 * state shared between these steps.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PaymentPayPalConfirmPresenter extends DisposingPresenter<PaymentPayPalConfirmView> {

    private final PaymentPayPalConfirmModel model;
    private final DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    /**
     * Starts as DonationPaymentInfo.Companion.empty() and is replaced in onCreate. confirmPayment
     * and navigateToThankYou read whatever is stored here.
     */
    private DonationPaymentInfo paymentInfo;

    /**
     * Held separately from paymentInfo so a null payment id can become "" before the check in
     * readIntentBundle.
     */
    private String paymentId;

    private String payerId;

    public PaymentPayPalConfirmPresenter(
            PaymentPayPalConfirmModel model,
            DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker,
            ScoutNavigator navigation,
            ErrorHandler errorHandler,
            PaymentPayPalConfirmView view
    ) {
        super(view);

        this.model = model;
        this.donationPaymentInfoParcelPacker = donationPaymentInfoParcelPacker;
        this.navigation = navigation;
        this.errorHandler = errorHandler;

        // Non-null defaults, so the fields hold values even before onCreate has read the bundle.
        paymentInfo = DonationPaymentInfo.Companion.empty();
        paymentId = "";
        payerId = "";
    }

    /**
     * Fails fast on bad input. A missing "donatePaymentInfo" bundle throws NullPointerException
     * from requireNonNull. A missing or empty "PayerID" becomes "" and throws
     * IllegalStateException. A null payment id throws IllegalStateException after the payer check.
     * The fields are assigned before these checks run.
     */
    private void readIntentBundle(final Bundle intentBundle) {
        paymentInfo = donationPaymentInfoParcelPacker.fromBundle(
                Objects.requireNonNull(intentBundle.getBundle("donatePaymentInfo")));
        String paymentInfoPaymentId = paymentInfo.getPaymentId();
        if (paymentInfoPaymentId == null) {
            paymentInfoPaymentId = "";
        }
        paymentId = paymentInfoPaymentId;
        payerId = intentBundle.getString("PayerID", "");

        if ("".equals(payerId)) {
            throw new IllegalStateException("Payer Id needs to be provided");
        }

        // Only null is rejected here; an empty-string payment id passes this check unchanged.
        if (paymentInfo.getPaymentId() == null) {
            throw new IllegalStateException("Payment Id needs to be provided");
        }
    }

    /**
     * The int result is passed straight to the confirm dialog screen alongside the project's image
     * path and title; confirmPayment supplies DonationSubmitObject.getAmount() as that value.
     */
    private void navigateToThankYou(final int result) {
        navigation.confirmDialogScreen(
                result,
                paymentInfo.getImagePath(),
                paymentInfo.getDonationProjectTitle()
        ).navigate();
    }

    private void bindPaymentInfoToView() {
        getView().setDonationProject(paymentInfo.getDonationProjectTitle());
        getView().setDonationAmount(paymentInfo.getDonationAmount());
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        // The bundle must be read first because bindPaymentInfoToView shows the paymentInfo that
        // the read produces.
        readIntentBundle(intentBundle);
        bindPaymentInfoToView();
    }

    public void confirmPayment() {
        // Every call starts a new subscription. doOnSubscribe shows progress when the request
        // starts. doFinally restores the content on success, on error and on disposal alike, so
        // the progress state never outlives the request.
        final Disposable disposable = model.executePayment(paymentId, payerId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        getView().showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        getView().showContent();
                    }
                })
                .subscribe(
                        new Consumer<DonationSubmitObject>() {
                            @Override
                            public final void accept(DonationSubmitObject result) {
                                // The success path goes to the confirm dialog screen without
                                // calling showContent itself; doFinally handles that.
                                navigateToThankYou(result.getAmount());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                // Mask 4 leaves the third argument at its default value.
                                ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                            }
                        }
                );
        // Registers the subscription with this DisposingPresenter rather than keeping it in a
        // field.
        DisposablesKt.register(disposable, this);
    }

    /**
     * Kotlin-typed listener that PaymentPayPalConfirmView.displayError passes to the alert dialog.
     * invoke forwards to onClick, which unboxes the Integer id, and then returns Unit.INSTANCE as
     * Function2 requires.
     */
    public Function2<DialogInterface, Integer, Unit> createDismissListener() {
        return new Function2<DialogInterface, Integer, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog, Integer id) {
                onClick(dialog, id);
                return Unit.INSTANCE;
            }

            public final void onClick(DialogInterface dialog, int id) {
                // Dismisses the dialog before navigating so it does not stay attached to the
                // screen being left.
                dialog.dismiss();
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                navigation.scoutPlaceScreen(67108864).navigate();
            }
        };
    }
}
