/*
 * Drives the donation payment choice. onCreate restores a DonationPaymentInfo from the intent
 * bundle. A click handler stores the chosen method, builds an initialise request from it and
 * subscribes to the model; on success the returned id is added and the screen matching the method
 * is started with the info repacked into a bundle. Failures go to ErrorHandler, whose dialog uses
 * createDismissListener to close and navigate back. paymentInfo is the only mutable state,
 * replaced by the result of a with-call at each step, and each subscription is registered with the
 * presenter for disposal.
 */
package com.zalnolin.scout.presentation.payment_method;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.navigation.ActivityStarter;

import com.zalnolin.scout.domain.model.RequestCreator;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;
import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class PaymentMethodPresenter extends DisposingPresenter<PaymentMethodView> {
    private final DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker;
    private final ErrorHandler errorHandler;
    private final PaymentMethodModel model;
    private final ScoutNavigator navigation;
    /**
     * Starts as DonationPaymentInfo.Companion.empty(), is replaced in onCreate, then replaced
     * again by selectPaymentMethod and applyPaymentId, so it always holds the latest step's value.
     */
    private DonationPaymentInfo paymentInfo;
    private final RequestCreator requestCreator;

    public PaymentMethodPresenter(PaymentMethodModel model, ScoutNavigator navigation, RequestCreator requestCreator, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ErrorHandler errorHandler, PaymentMethodView view) {
        super(view);
        this.model = model;
        this.navigation = navigation;
        this.requestCreator = requestCreator;
        this.donationPaymentInfoParcelPacker = donationPaymentInfoParcelPacker;
        this.errorHandler = errorHandler;
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
    }

    private final void applyPaymentId(DonationInitialiseObject donationInitialiseObject) {
        // The id is stored before navigating because navigateToPayment packs the current
        // paymentInfo into the bundle the next screen receives.
        this.paymentInfo = this.paymentInfo.withPaymentId(donationInitialiseObject.getId());
        navigateToPayment().start();
    }

    private final void initialisePayment(DonationInitialiseRequest donationInitialiseRequest) {
        io.reactivex.disposables.Disposable disposable = this.model.initialisePayment(donationInitialiseRequest).subscribe(new io.reactivex.functions.Consumer<DonationInitialiseObject>() {
            @Override
            public final void accept(DonationInitialiseObject donationObject) {
                applyPaymentId(donationObject);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // mask 4 leaves the third argument at its default value
                ErrorHandler.handleError$default(errorHandler, PaymentMethodPresenter.this.getName(), error, null, 4, null);
            }
        });
        // Registers the subscription with this presenter so it is disposed along with the
        // presenter's other disposables.
        DisposablesKt.register(disposable, this);
    }

    private final ActivityStarter navigateToPayment() {
        // Each method picks a destination and gets the same freshly packed bundle; a method
        // outside the three cases throws IllegalArgumentException, which here would be raised
        // inside the success consumer of initialisePayment.
        switch (this.paymentInfo.getPaymentMethod()) {
            case PAYPAL:
                return this.navigation.infoScreen(this.donationPaymentInfoParcelPacker.toBundle(this.paymentInfo));
            case STRIPE:
                return this.navigation.galleryScreen(this.donationPaymentInfoParcelPacker.toBundle(this.paymentInfo));
            case VOUCHER:
                return this.navigation.imageScreen(this.donationPaymentInfoParcelPacker.toBundle(this.paymentInfo));
            default:
                throw new IllegalArgumentException("Wrong payment method");
        }
    }

    private final void selectPaymentMethod(DonationPaymentInfo.PAYMENT_METHOD paymentMethod) {
        // The method is stored before the request is built, so the request carries it and
        // navigateToPayment later switches on the same method; each click starts its own
        // initialisation request.
        DonationPaymentInfo withPaymentMethod = this.paymentInfo.withPaymentMethod(paymentMethod);
        this.paymentInfo = withPaymentMethod;
        initialisePayment(this.requestCreator.createDonationInitialiseRequest(withPaymentMethod));
    }

    public Function2<DialogInterface, Integer, Unit> createDismissListener() {
        // Kotlin function type usable as a dialog button callback: invoke forwards to onClick,
        // which dismisses the dialog and then navigates back with FLAG_ACTIVITY_CLEAR_TOP set.
        final class DismissListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
            DismissListener() {
                // Arity 2 matches the two parameters of Function2.
                super(2);
            }

            @Override
            public Unit invoke(DialogInterface dialog, Integer which) {
                onClick(dialog, which);
                return Unit.INSTANCE;
            }

            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                navigation.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigateBack();
            }
        }
        return new DismissListener();
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        ParcelableBundler parcelPacker = this.donationPaymentInfoParcelPacker;
        // The nested bundle comes from the extra written by
        // PaymentMethodActivity.Companion.createIntent; savedInstanceState is not read, so
        // paymentInfo is rebuilt from the intent each time onCreate runs.
        Bundle bundle = intentBundle.getBundle("donationPaymentInfoKey");
        this.paymentInfo = (DonationPaymentInfo) parcelPacker.fromBundle(bundle);
    }

    /**
     * The three click handlers differ only in the method passed, and
     * PaymentMethodView.bindClickListeners wires each button to one of them.
     */
    public void onPayPalClicked() {
        selectPaymentMethod(DonationPaymentInfo.PAYMENT_METHOD.PAYPAL);
    }

    public void onStripeClicked() {
        selectPaymentMethod(DonationPaymentInfo.PAYMENT_METHOD.STRIPE);
    }

    public void onVoucherClicked() {
        selectPaymentMethod(DonationPaymentInfo.PAYMENT_METHOD.VOUCHER);
    }
}
