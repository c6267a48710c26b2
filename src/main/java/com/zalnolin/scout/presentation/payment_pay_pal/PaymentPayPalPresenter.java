/*
 * Drives the PayPal payment page. onCreate reads the donation payment info from the intent bundle,
 * builds the submit URL from its payment id and has the view load it. The view's WebViewClient
 * passes each navigation to handleUrl, which spots the return and cancel redirects by host.
 * handleUrl's boolean also decides whether the WebView may load the page. A return redirect sends
 * the payer id and the repacked payment info to the navigator, and a cancel redirect shows a
 * dialog whose click leaves the screen.
 */
package com.zalnolin.scout.presentation.payment_pay_pal;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;


public class PaymentPayPalPresenter extends DisposingPresenter<PaymentPayPalView> {

    private final DonationPaymentInfoParcelPacker donationParcelPacker;

    private final ScoutNavigator navigation;

    private DonationPaymentInfo paymentInfo;

    public PaymentPayPalPresenter(PaymentPayPalModel model, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ScoutNavigator navigation, PaymentPayPalView view) {
        super(view);

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(donationPaymentInfoParcelPacker, "donationPaymentInfoParcelPacker");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(view, "view");

        this.donationParcelPacker = donationPaymentInfoParcelPacker;
        this.navigation = navigation;
        // Placeholder until onCreate replaces it; createSubmitUrl relies on that having happened.
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
    }

    /**
     * Both bundles must be non-null or the Intrinsics checks throw. The payment info is read
     * before the URL is built because the URL embeds its payment id.
     */
    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState,Uri   link) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        readPaymentInfo(intentBundle);
        getPresentedView().loadUrl(createSubmitUrl());
    }

    public String createSubmitUrl() {
        return app.network.BaseUrls.getDonations().replaceAll("/$", "") + "/api/v1/payments/" + this.paymentInfo.getPaymentId() + "/submit?returnURL=" + "https://www.charity.example" + "&cancelURL=" + "https://www.google.com";
    }

    /**
     * Unpacks the nested "donatePaymentInfo" bundle with the parcel packer. A missing bundle fails
     * the null check, and a null payment id throws IllegalStateException, so the screen cannot go
     * on without an id.
     */
    private void readPaymentInfo(Bundle intentBundle) {
        ParcelableBundler parcelableBundler = this.donationParcelPacker;
        Bundle bundle = intentBundle.getBundle("donatePaymentInfo");
        Intrinsics.checkNotNull(bundle);
        Intrinsics.checkNotNullExpressionValue(bundle, "intentBundle.getBundle(D…ATION_PAYMENT_INFO_KEY)!!");
        this.paymentInfo = (DonationPaymentInfo) parcelableBundler.fromBundle(bundle);
        if (paymentInfo.getPaymentId() != null) {
            paymentInfo.getPaymentId();
        } else {
            throw new IllegalStateException("Payment Id needs to be provided");
        }
    }

    // Reacts to the return and cancel redirects and tells whether the URL may be loaded.
    public boolean handleUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The return check runs first, and a URL matching neither host changes nothing. A URL with
        // no host fails the null check inside isReturnUrl, so it throws here before reaching
        // isPaypalUrl.
        if (isReturnUrl(url)) {
            completePayment(url);
        } else if (isCancelUrl(url)) {
            getPresentedView().showCancelDialog(createCancelClickBehaviour());
        }
        // This result is separate from the redirect handling. The view blocks the load whenever it
        // is false, so a return or cancel page loads only if its host also passes isPaypalUrl.
        return isPaypalUrl(url);
    }

    /**
     * Compares only hosts, ignoring case, scheme and path, so any page on the cancel URL's host
     * counts as a cancel.
     */
    private boolean isCancelUrl(String url) {
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(url)");
        String host = parse.getHost();
        Intrinsics.checkNotNull(host);
        Intrinsics.checkNotNullExpressionValue(host, "Uri.parse(url).host!!");
        Uri parse2 = Uri.parse("https://www.google.com");
        Intrinsics.checkNotNullExpressionValue(parse2, "Uri.parse(BuildConfig.DONATIONS_PAYPAL_CANCEL_URL)");
        String host2 = parse2.getHost();
        Intrinsics.checkNotNull(host2);
        Intrinsics.checkNotNullExpressionValue(host2, "Uri.parse(BuildConfig.DO…PAYPAL_CANCEL_URL).host!!");
        return host.equalsIgnoreCase(host2);
    }

    private boolean isReturnUrl(String url) {
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(url)");
        String host = parse.getHost();
        Intrinsics.checkNotNull(host);
        Intrinsics.checkNotNullExpressionValue(host, "Uri.parse(url).host!!");
        Uri parse2 = Uri.parse("https://www.charity.example");
        Intrinsics.checkNotNullExpressionValue(parse2, "Uri.parse(BuildConfig.DONATIONS_PAYPAL_RETURN_URL)");
        String host2 = parse2.getHost();
        Intrinsics.checkNotNull(host2);
        Intrinsics.checkNotNullExpressionValue(host2, "Uri.parse(BuildConfig.DO…PAYPAL_RETURN_URL).host!!");
        return host.equalsIgnoreCase(host2);
    }

    private void completePayment(String url) {
        ScoutNavigator navigation = this.navigation;
        Bundle bundle = this.donationParcelPacker.toBundle(this.paymentInfo);
        // PayerID must be in the redirect's query or the null check throws. For example,
        // "...?paymentId=7&PayerID=AB12" yields "AB12", which goes to subtitleScreen with the
        // repacked payment info.
        String payerId = Uri.parse(url).getQueryParameter("PayerID");
        Intrinsics.checkNotNull(payerId);
        Intrinsics.checkNotNullExpressionValue(payerId, "Uri.parse(url).getQueryP…PAYER_ID_PARAMETER_KEY)!!");
        navigation.subtitleScreen(bundle, payerId).navigate();
    }

    public Function2<DialogInterface, Integer, Unit> createCancelClickBehaviour() {
        return new CancelClickBehaviour();
    }

    /**
     * An arity-2 Kotlin lambda, so the dialog helper can call it with the dialog and an Integer.
     */
    private final class CancelClickBehaviour extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
        CancelClickBehaviour() {
            super(2);
        }

        @Override
        public Unit invoke(DialogInterface dialog, Integer fragment) {
            onDialogClick(dialog, fragment);
            return Unit.INSTANCE;
        }

        public final void onDialogClick(DialogInterface dialog, int fragment) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
            PaymentPayPalPresenter.this.navigation.scoutPlaceScreen(67108864).navigate();
        }
    }

    private boolean isPaypalUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // If the base URL has no host this is null, equalsIgnoreCase(null) is false, and only the
        // PayPal checks are left.
        String apiHost = Uri.parse(app.network.BaseUrls.getDonations()).getHost();
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equalsIgnoreCase(apiHost) || lowerHost.equals("paypal.com") || lowerHost.endsWith(".paypal.com");
    }


}
