/*
 * Tests each payment method from the methods screen. chosen seeds a project, donates $25 and taps
 * one method, returning the intent it started. The payment id in that intent's bundle finds the
 * server's payment record. The server answers unpaid unless told otherwise, so most cases end on
 * an error dialog. Its OK returns to DonationsActivity with CLEAR_TOP, or to HomeActivity after a
 * voucher. The paid voucher case turns the server's paid flag on and sets it back in finally, so
 * other tests keep the unpaid answer.
 */
package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.donations.DonationProjectsTest.donate;
import static org.scout.android.donations.DonationProjectsTest.fromShop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.stubs.LocalServer;

/**
 * PayPal checkout, PayPal confirmation, card payment and voucher payment. The local
 * server answers unpaid, so each ends on the app's own failure path; one voucher case turns the
 * stand-in's billing switch on to reach the thank-you screen.
 */
public class PaymentsTest extends AppTestBase {

    @Before
    public void signedIn() {
        signIn("9503");
    }

    /** The screen that a payment method opens, reached as the user does, for a $25 donation with its payment initialised. */
    private static Intent chosen(int methodButton) {
        // Builds the project key from the button id, so each method seeds its own project.
        server.addDonationProject("pay-" + methodButton, "Camp stove", 100000);
        Activity methods = open(donate(fromShop("Camp stove", R.id.donate), "$25"));
        methods.findViewById(methodButton).performClick();
        return awaitNextStarted(methods);
    }

    private static String paymentId(Intent intent, String key) {
        // Takes the key as a parameter because the PayPal intent uses "donatePaymentInfo" while
        // the card and voucher intents use "donationPaymentKey".
        return new DonationPaymentInfoParcelPacker().fromBundle(intent.getBundleExtra(key)).getPaymentId();
    }

    private static Map<String, Object> payment(String id) {
        // get() throws when no payment has this id, so a missing record fails the test.
        return server.payments().stream().filter(p -> p.get("id").equals(id)).findFirst().get();
    }

    /** Waits for the error dialog, presses OK and returns the screen that opens. */
    private static Intent okOnErrorDialog(Activity screen) {
        tapDialogOk();
        return awaitNextStarted(screen);
    }

    private static void assertBackToProjects(Intent next) {
        assertEquals(DonationsActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the return go to the projects screen rather than stacking
        // a new one on top of the payment screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void payPalCheckoutLoadsTheSubmitPageAndACancelGoesBack() {
        Intent intent = chosen(R.id.paymentPayPal);
        assertEquals(PaymentPayPalActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donatePaymentInfo");
        // The $25 donation is stored as 2500.
        assertEquals(2500L, ((Number) payment(id).get("amount")).longValue());
        assertEquals("PAYPAL", payment(id).get("transactionProvider"));
        Activity checkout = open(intent);
        WebView web = checkout.findViewById(R.id.payPalWebView);
        String loaded = Shadows.shadowOf(web).getLastLoadedUrl();
        // The web view must load this payment's submit page on the server, with the app's
        // returnURL first in the query.
        assertTrue(loaded, loaded.startsWith(server.url(LocalServer.DONATIONS_PREFIX) + "api/v1/payments/" + id + "/submit?returnURL="));

        // the page sends a cancelled checkout on to the cancel address the app gave it
        String cancel = Uri.parse(loaded).getQueryParameter("cancelURL");
        // A true result means the app handles the cancel address itself instead of loading it.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cancel));
        assertBackToProjects(okOnErrorDialog(checkout));
    }

    @Test
    public void payPalConfirmExecutesWithThePayerIdAndUnpaidGoesBack() {
        Intent intent = chosen(R.id.paymentPayPal);
        String id = paymentId(intent, "donatePaymentInfo");
        Activity checkout = open(intent);
        WebView web = checkout.findViewById(R.id.payPalWebView);
        // Feeds the web view a return address carrying this payment's id and a PayerID. The app
        // reads that PayerID and starts the confirm screen with it.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://www.charity.example/?paymentId=" + id + "&PayerID=PAYER7");
        Intent confirmIntent = awaitNextStarted(checkout);
        assertEquals(PaymentPayPalConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals("PAYER7", confirmIntent.getStringExtra("PayerID"));

        Activity confirm = open(confirmIntent);
        assertEquals("Camp stove", ((TextView) confirm.findViewById(R.id.donationProjectText)).getText().toString());
        assertEquals("$25", ((TextView) confirm.findViewById(R.id.donationAmountText)).getText().toString());
        confirm.findViewById(R.id.confirmDonation).performClick();
        assertBackToProjects(okOnErrorDialog(confirm));
        // Confirming sends the PayerID on to the server's payment, which stays UNPAID.
        assertEquals("PAYER7", payment(id).get("payerId"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void cardPaymentSubmitsTheDonationAndUnpaidGoesBack() {
        Intent intent = chosen(R.id.paymentStripe);
        assertEquals(PaymentStripeActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donationPaymentKey");
        Activity card = open(intent);
        assertEquals("Camp stove", ((TextView) card.findViewById(R.id.donationProjectTitle)).getText().toString());
        // The card screen shows the amount as "25.00", where other screens show "$25".
        assertEquals("25.00", ((TextView) card.findViewById(R.id.donationProjectAmount)).getText().toString());
        // Donate stays off until the card form is complete.
        assertFalse(card.findViewById(R.id.donateButton).isEnabled());

        CardForm form = card.findViewById(R.id.cardForm);
        form.getCardEditText().setText("4242424242424242");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        // Filling number, expiry and CVV turns Donate on.
        assertTrue(card.findViewById(R.id.donateButton).isEnabled());
        card.findViewById(R.id.donateButton).performClick();
        assertBackToProjects(okOnErrorDialog(card));
        assertEquals(2500L, ((Number) payment(id).get("amount")).longValue());
        assertEquals("STRIPE", payment(id).get("transactionProvider"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void blankVoucherIsRefusedAndAnUnpaidVoucherGoesHome() {
        Intent intent = chosen(R.id.paymentVoucher);
        assertEquals(PaymentVoucherActivity.class.getName(), intent.getComponent().getClassName());
        String id = paymentId(intent, "donationPaymentKey");
        Activity voucher = open(intent);
        ErrorEditText code = voucher.findViewById(R.id.voucherCodeText);

        // A code of only spaces sets an error on the field, and the payment stays INITIALISED, so
        // nothing was submitted.
        code.setText("   ");
        voucher.findViewById(R.id.payWithVoucherButton).performClick();
        assertTrue(await(voucher, () -> code.getError() != null));
        assertEquals("INITIALISED", payment(id).get("status"));

        code.setText("SCOUT-2024");
        voucher.findViewById(R.id.payWithVoucherButton).performClick();
        // An unpaid voucher ends at HomeActivity, unlike the other methods, which return to the
        // projects.
        Intent next = okOnErrorDialog(voucher);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SCOUT-2024", payment(id).get("token"));
        assertEquals("UNPAID", payment(id).get("status"));
    }

    @Test
    public void paidVoucherOpensTheThankYouWithAmountAndProject() {
        Intent intent = chosen(R.id.paymentVoucher);
        Activity voucher = open(intent);
        ((ErrorEditText) voucher.findViewById(R.id.voucherCodeText)).setText("SCOUT-2025");
        // Turned on after the code is typed and just before the submit, so only this payment is
        // answered as paid.
        server.setPaymentsPaid(true);
        try {
            voucher.findViewById(R.id.payWithVoucherButton).performClick();
            Intent next = awaitNextStarted(voucher);
            assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
            Activity thanks = open(next);
            String amount = ((TextView) thanks.findViewById(R.id.donationAmountText)).getText().toString();
            assertTrue(amount, amount.contains("$25"));
            String project = ((TextView) thanks.findViewById(R.id.projectNameText)).getText().toString();
            assertTrue(project, project.contains("Camp stove"));
        } finally {
            // Restored even when an assertion fails, because the server keeps this flag for later
            // tests.
            server.setPaymentsPaid(false);
        }
    }
}
