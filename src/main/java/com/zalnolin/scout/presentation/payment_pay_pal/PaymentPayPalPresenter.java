package com.zalnolin.scout.presentation.payment_pay_pal;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import g.s;
import g.d0.f_2;
import g.y.c.p;
import g.y.d.k_2;
import g.y.d.l_2;

import java.util.Locale;


/**
 * Loads the submit page for one payment, then reacts to the return and cancel redirects the web
 * view reports.
 */
public class PaymentPayPalPresenter extends DisposingPresenter<PaymentPayPalView> {

    private final DonationPaymentInfoParcelPacker donationParcelPacker;

    private final ScoutNavigator navigation;

    private DonationPaymentInfo paymentInfo;

    public PaymentPayPalPresenter(PaymentPayPalModel model, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker, ScoutNavigator navigation, PaymentPayPalView view) {
        super(view);

        k_2.e(model, "model");
        k_2.e(donationPaymentInfoParcelPacker, "donationPaymentInfoParcelPacker");
        k_2.e(navigation, "navigation");
        k_2.e(view, "view");

        this.donationParcelPacker = donationPaymentInfoParcelPacker;
        this.navigation = navigation;
        // Placeholder until onCreate replaces it with the info carried by the intent.
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState,Uri   link) {
        k_2.e(intentBundle, "intentBundle");
        k_2.e(savedInstanceState, "savedInstanceState");
        // Must run before the URL is built, since the URL embeds the payment id.
        readPaymentInfo(intentBundle);
        getPresentedView().loadUrl(createSubmitUrl());
    }

    public String createSubmitUrl() {
        return "https://donate-api.charity.example" + "/api/v1/payments/" + this.paymentInfo.getPaymentId() + "/submit?returnURL=" + "https://www.charity.example" + "&cancelURL=" + "https://www.google.com";
    }

    /**
     * The intent must carry the info bundle under "donatePaymentInfo". A null payment id throws
     * IllegalStateException.
     */
    private void readPaymentInfo(Bundle intentBundle) {
        ParcelableBundler parcelableBundler = this.donationParcelPacker;
        Bundle bundle = intentBundle.getBundle("donatePaymentInfo");
        k_2.c(bundle);
        k_2.d(bundle, "intentBundle.getBundle(D…ATION_PAYMENT_INFO_KEY)!!");
        this.paymentInfo = (DonationPaymentInfo) parcelableBundler.fromBundle(bundle);
        if (paymentInfo.getPaymentId() != null) {
            paymentInfo.getPaymentId();
        } else {
            throw new IllegalStateException("Payment Id needs to be provided");
        }
    }

    // Reacts to the return and cancel redirects and tells whether the URL may be loaded.
    public boolean handleUrl(String url) {
        k_2.e(url, "url");
        if (isReturnUrl(url)) {
            completePayment(url);
        } else if (isCancelUrl(url)) {
            getPresentedView().showCancelDialog(createCancelClickBehaviour());
        }
        // The return and cancel hosts are not among those isPaypalUrl accepts, so both redirects
        // are blocked from loading after being handled.
        return isPaypalUrl(url);
    }

    /**
     * Matches on the host alone, ignoring case, scheme, path and query.
     */
    private boolean isCancelUrl(String url) {
        Uri parse = Uri.parse(url);
        k_2.d(parse, "Uri.parse(url)");
        String host = parse.getHost();
        k_2.c(host);
        k_2.d(host, "Uri.parse(url).host!!");
        Uri parse2 = Uri.parse("https://www.google.com");
        k_2.d(parse2, "Uri.parse(BuildConfig.DONATIONS_PAYPAL_CANCEL_URL)");
        String host2 = parse2.getHost();
        k_2.c(host2);
        k_2.d(host2, "Uri.parse(BuildConfig.DO…PAYPAL_CANCEL_URL).host!!");
        return host.equalsIgnoreCase(host2);
    }

    /**
     * Same host-only test as isCancelUrl, made against the return URL.
     */
    private boolean isReturnUrl(String url) {
        Uri parse = Uri.parse(url);
        k_2.d(parse, "Uri.parse(url)");
        String host = parse.getHost();
        k_2.c(host);
        k_2.d(host, "Uri.parse(url).host!!");
        Uri parse2 = Uri.parse("https://www.charity.example");
        k_2.d(parse2, "Uri.parse(BuildConfig.DONATIONS_PAYPAL_RETURN_URL)");
        String host2 = parse2.getHost();
        k_2.c(host2);
        k_2.d(host2, "Uri.parse(BuildConfig.DO…PAYPAL_RETURN_URL).host!!");
        return host.equalsIgnoreCase(host2);
    }

    /**
     * The return URL must carry a PayerID query parameter. It is passed on together with the
     * repacked payment info.
     */
    private void completePayment(String url) {
        ScoutNavigator navigation = this.navigation;
        Bundle bundle = this.donationParcelPacker.toBundle(this.paymentInfo);
        String payerId = Uri.parse(url).getQueryParameter("PayerID");
        k_2.c(payerId);
        k_2.d(payerId, "Uri.parse(url).getQueryP…PAYER_ID_PARAMETER_KEY)!!");
        navigation.subtitleScreen(bundle, payerId).navigate();
    }

    public p<DialogInterface, Integer, s> createCancelClickBehaviour() {
        return new CancelClickBehaviour();
    }

    private final class CancelClickBehaviour extends l_2 implements p<DialogInterface, Integer, s> {
        CancelClickBehaviour() {
            super(2);
        }

        @Override
        public s a(DialogInterface dialog, Integer fragment) {
            // The Integer is unboxed here, so a null button index would throw
            // NullPointerException.
            onDialogClick(dialog, fragment);
            return s.a;
        }

        public final void onDialogClick(DialogInterface dialog, int fragment) {
            k_2.e(dialog, "dialog");
            // The dialog is dismissed before navigating away.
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
        String apiHost = Uri.parse("https://donate-api.charity.example").getHost();
        // Locale.ROOT avoids locale-specific case mapping such as the Turkish dotless i.
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equalsIgnoreCase(apiHost) || lowerHost.equals("paypal.com") || lowerHost.endsWith(".paypal.com");
    }


}
