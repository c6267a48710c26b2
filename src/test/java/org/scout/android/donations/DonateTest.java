package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.donate.DonateActivity;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** M4 donate an amount and M5 choose the payment method, for a signed-in user. */
public class DonateTest extends AppTestBase {

    private static final String USER = "9502";
    private String token;

    @Before
    public void signedIn() {
        token = signIn(USER);
    }

    @Test
    public void amountIsRequiredThenDonateOpensPaymentMethods() {
        String id = server.addDonationProject("m4-tents", "Patrol tents", 200000);
        Activity donate = Robolectric.buildActivity(DonateActivity.class,
                DonateActivity.companion.createIntent(RuntimeEnvironment.getApplication(), id, "Patrol tents", "")).setup().get();
        assertFalse(donate.findViewById(R.id.donateButton).isEnabled());

        ((ErrorEditText) donate.findViewById(R.id.donationAmount)).setText("$25");
        ((CheckBox) donate.findViewById(R.id.setUnlistedCheckBox)).setChecked(true);
        assertTrue(donate.findViewById(R.id.donateButton).isEnabled());
        donate.findViewById(R.id.donateButton).performClick();

        Intent next = awaitNextStarted(donate);
        assertEquals(PaymentMethodActivity.class.getName(), next.getComponent().getClassName());
        DonationPaymentInfo info = new DonationPaymentInfoParcelPacker().fromBundle(next.getBundleExtra("donationPaymentInfoKey"));
        assertEquals(id, info.getDonationProjectId());
        assertEquals("25", info.getDonationAmount());
        assertTrue(info.getSetUnlisted());
        assertEquals(token, info.getUserToken());
    }

    private static Activity paymentMethods(String projectId, String amount) {
        Intent intent = PaymentMethodActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new DonationPaymentInfoParcelPacker().toBundle(
                        new DonationPaymentInfo(projectId, "Camp kitchen", amount, true, true, false, "")));
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    @Test
    public void payPalInitialisesThePaymentAndOpensCheckout() {
        String id = server.addDonationProject("m4-tents", "Camp kitchen", 200000);
        Activity methods = paymentMethods(id, "40");
        methods.findViewById(R.id.paymentPayPal).performClick();

        Intent next = awaitNextStarted(methods);
        assertEquals(PaymentPayPalActivity.class.getName(), next.getComponent().getClassName());
        DonationPaymentInfo info = new DonationPaymentInfoParcelPacker().fromBundle(next.getBundleExtra("donatePaymentInfo"));
        assertEquals(DonationPaymentInfo.PAYMENT_METHOD.PAYPAL, info.getPaymentMethod());
        Map<String, Object> payment = server.payments().stream().filter(p -> p.get("id").equals(info.getPaymentId())).findFirst().get();
        assertEquals(4000L, ((Number) payment.get("amount")).longValue());
        assertEquals(id, payment.get("projectId"));
        assertEquals("PAYPAL", payment.get("transactionProvider"));
        assertEquals("false", payment.get("donateWithName"));
        assertEquals("true", payment.get("countTowardsFellowship"));
    }

    @Test
    public void tooHighAmountShowsTheErrorAndLeaves() {
        String id = server.addDonationProject("m4-tents", "Camp kitchen", 200000);
        int before = server.payments().size();
        Activity methods = paymentMethods(id, "2000000");
        methods.findViewById(R.id.paymentVoucher).performClick();

        assertTrue(Ui.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Ui.withText(dialog.getWindow().getDecorView(), "The amount is too high."));
        assertEquals(before, server.payments().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.await(methods::isFinishing));
    }
}
