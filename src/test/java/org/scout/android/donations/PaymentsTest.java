package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braintreepayments.cardform.view.CardForm;
import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;
import org.scout.stubs.LocalServer;

/**
 * M6 PayPal checkout, M7 PayPal confirmation, M8 card payment and M9 voucher payment. The local
 * server answers unpaid, so each ends on the app's own failure path; one voucher case turns the
 * stand-in's billing switch on to reach the thank-you screen (M10).
 */
public class PaymentsTest extends AppTestBase {

    /** The next screen that the payment method screen opens for a project, with its payment initialised. */
    private static Intent chosen(int methodButton) {
        String projectId = server.addDonationProject("pay-" + methodButton, "Camp stove", 100000);
        Intent intent = PaymentMethodActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new DonationPaymentInfoParcelPacker().toBundle(
                        new DonationPaymentInfo(projectId, "Camp stove", "25", false, false, false, "")));
        Activity methods = Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
        methods.findViewById(methodButton).performClick();
        return awaitNextStarted(methods);
    }

    private static String paymentId(Intent intent, String key) {
        return new DonationPaymentInfoParcelPacker().fromBundle(intent.getBundleExtra(key)).getPaymentId();
    }

    private static Map<String, Object> payment(String id) {
        return server.payments().stream().filter(p -> p.get("id").equals(id)).findFirst().get();
    }

    /** Waits for the error dialog, presses OK and returns the screen that opens. */
    private static Intent okOnErrorDialog(Activity screen) {
        assertTrue(Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return awaitNextStarted(screen);
    }

    private static void assertBackToProjects(Intent next) {
        assertEquals(DonationsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private static Activity payPal(Intent intent) {
        return Robolectric.buildActivity(PaymentPayPalActivity.class, intent).setup().get();
    }

    @Test
    public void payPalCheckoutLoadsTheSubmitPageAndACancelGoesBack() {
        Intent intent = chosen(R.id.paymentPayPal);
        assertEquals(PaymentPayPalActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donatePaymentInfo");
        Activity checkout = payPal(intent);
        WebView web = checkout.findViewById(R.id.payPalWebView);
        String loaded = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.url(LocalServer.DONATIONS_PREFIX) + "api/v1/payments/" + id + "/submit?returnURL="));

        // the page sends a cancelled checkout on to the cancel address the app gave it
        String cancel = Uri.parse(loaded).getQueryParameter("cancelURL");
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cancel));
        assertBackToProjects(okOnErrorDialog(checkout));
    }

    @Test
    public void payPalConfirmExecutesWithThePayerIdAndUnpaidGoesBack() {
        Intent intent = chosen(R.id.paymentPayPal);
        String id = paymentId(intent, "donatePaymentInfo");
        Activity checkout = payPal(intent);
        WebView web = checkout.findViewById(R.id.payPalWebView);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://www.charity.example/?paymentId=" + id + "&PayerID=PAYER7");
        Intent confirmIntent = awaitNextStarted(checkout);
        assertEquals(PaymentPayPalConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals("PAYER7", confirmIntent.getStringExtra("PayerID"));

        Activity confirm = Robolectric.buildActivity(PaymentPayPalConfirmActivity.class, confirmIntent).setup().get();
        assertEquals("Camp stove", ((TextView) confirm.findViewById(R.id.donationProjectText)).getText().toString());
        assertEquals("$25", ((TextView) confirm.findViewById(R.id.donationAmountText)).getText().toString());
        confirm.findViewById(R.id.confirmDonation).performClick();
        assertBackToProjects(okOnErrorDialog(confirm));
        assertEquals("PAYER7", payment(id).get("payerId"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void cardPaymentSubmitsTheCardTokenAndUnpaidGoesBack() {
        Intent intent = chosen(R.id.paymentStripe);
        assertEquals(PaymentStripeActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donationPaymentKey");
        Activity card = Robolectric.buildActivity(PaymentStripeActivity.class, intent).setup().get();
        assertEquals("25.00", ((TextView) card.findViewById(R.id.donationProjectAmount)).getText().toString());
        assertFalse(card.findViewById(R.id.donateButton).isEnabled());

        CardForm form = card.findViewById(R.id.cardForm);
        form.getCardEditText().setText("4242424242424242");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        assertTrue(card.findViewById(R.id.donateButton).isEnabled());
        card.findViewById(R.id.donateButton).performClick();
        assertBackToProjects(okOnErrorDialog(card));
        assertEquals("card_4242", payment(id).get("token"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void blankVoucherIsRefusedAndAnUnpaidVoucherGoesHome() {
        Intent intent = chosen(R.id.paymentVoucher);
        assertEquals(PaymentVoucherActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donationPaymentKey");
        Activity voucher = Robolectric.buildActivity(PaymentVoucherActivity.class, intent).setup().get();
        ErrorEditText code = voucher.findViewById(R.id.voucherCodeText);

        code.setText("   ");
        voucher.findViewById(R.id.payWithVoucherButton).performClick();
        assertNotNull(code.getError());
        assertEquals("INITIALISED", payment(id).get("status"));

        code.setText("SCOUT-2024");
        voucher.findViewById(R.id.payWithVoucherButton).performClick();
        Intent next = okOnErrorDialog(voucher);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SCOUT-2024", payment(id).get("token"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void paidVoucherOpensTheThankYouWithAmountAndProject() {
        Intent intent = chosen(R.id.paymentVoucher);
        Activity voucher = Robolectric.buildActivity(PaymentVoucherActivity.class, intent).setup().get();
        ((ErrorEditText) voucher.findViewById(R.id.voucherCodeText)).setText("SCOUT-2025");
        server.setPaymentsPaid(true);
        try {
            voucher.findViewById(R.id.payWithVoucherButton).performClick();
            Intent next = awaitNextStarted(voucher);
            assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
            Activity thanks = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
            String amount = ((TextView) thanks.findViewById(R.id.donationAmountText)).getText().toString();
            assertTrue(amount, amount.contains("$25"));
            String project = ((TextView) thanks.findViewById(R.id.projectNameText)).getText().toString();
            assertTrue(project, project.contains("Camp stove"));
        } finally {
            server.setPaymentsPaid(false);
        }
    }
}
