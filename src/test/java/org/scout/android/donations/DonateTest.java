/*
 * Tests the donate screen, reached through DonationProjectsTest.fromShop and filled in by its
 * donate helper. Donate is disabled until an amount is typed. The project id, amount, unlisted
 * flag and sign-in token travel to PaymentMethodActivity in one bundle, read back with
 * DonationPaymentInfoParcelPacker. A leading "$" is dropped from the amount. A too-high amount is
 * refused only once a method is chosen: an error dialog shows, no payment is recorded and the
 * methods screen finishes.
 */
package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.donations.DonationProjectsTest.donate;
import static org.scout.android.donations.DonationProjectsTest.fromShop;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;

import org.junit.Before;
import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Donate an amount, for a signed-in user, and the refusal of a too high amount. */
public class DonateTest extends AppTestBase {

    private static final String USER = "9502";
    /**
     * Holds the token that signIn returned, which must reach the payment info unchanged.
     */
    private String token;

    @Before
    public void signedIn() {
        token = signIn(USER);
    }

    @Test
    public void amountIsRequiredThenDonateOpensPaymentMethods() {
        String id = server.addDonationProject("m4-tents", "Patrol tents", 200000);
        Activity donate = fromShop("Patrol tents", R.id.donate);
        // No amount has been typed yet, so Donate must be off.
        assertFalse(donate.findViewById(R.id.donateButton).isEnabled());

        ((CheckBox) donate.findViewById(R.id.setUnlistedCheckBox)).setChecked(true);
        Intent next = donate(donate, "$25");
        assertEquals(PaymentMethodActivity.class.getName(), next.getComponent().getClassName());
        // The payment info arrives packed in a bundle under "donationPaymentInfoKey".
        DonationPaymentInfo info = new DonationPaymentInfoParcelPacker().fromBundle(next.getBundleExtra("donationPaymentInfoKey"));
        assertEquals(id, info.getDonationProjectId());
        // The typed "$25" arrives as "25".
        assertEquals("25", info.getDonationAmount());
        assertTrue(info.getSetUnlisted());
        assertEquals(token, info.getUserToken());
    }

    @Test
    public void amountTypedWithoutTheDollarSignIsSentWhole() {
        server.addDonationProject("m4-tents", "Patrol tents", 200000);
        Intent next = donate(fromShop("Patrol tents", R.id.donate), "25");
        DonationPaymentInfo info = new DonationPaymentInfoParcelPacker().fromBundle(next.getBundleExtra("donationPaymentInfoKey"));
        assertEquals("25", info.getDonationAmount());
    }

    @Test
    public void tooHighAmountShowsTheErrorAndLeaves() {
        server.addDonationProject("m4-tents", "Camp kitchen", 200000);
        // Counts the payments first so the check below can show that the refusal adds none.
        int before = server.payments().size();
        Activity methods = open(donate(fromShop("Camp kitchen", R.id.donate), "$2000000"));
        methods.findViewById(R.id.paymentVoucher).performClick();

        // The error dialog is found by its positive button, android.R.id.button1.
        assertNotNull(withText(dialogWith(android.R.id.button1).getWindow().getDecorView(), "The amount is too high."));
        assertEquals(before, server.payments().size());
        tapDialogOk();
        // After OK the methods screen finishes on its own.
        assertTrue(await(methods::isFinishing));
    }
}
