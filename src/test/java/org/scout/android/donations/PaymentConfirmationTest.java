package org.scout.android.donations;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** M10: the thank-you screen shows the donated amount and the project, as the payment screens open it. */
public class PaymentConfirmationTest extends AppTestBase {

    @Test
    public void thankYouShowsAmountAndProject() {
        Activity activity = Robolectric.buildActivity(PaymentConfirmationActivity.class,
                PaymentConfirmationActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), 2500, "", "Tents"))
                .setup().get();
        String amount = ((TextView) activity.findViewById(R.id.donationAmountText)).getText().toString();
        assertTrue(amount, amount.contains("$25"));
        String name = ((TextView) activity.findViewById(R.id.projectNameText)).getText().toString();
        assertTrue(name, name.contains("Tents"));
    }
}
