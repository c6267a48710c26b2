package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.donate.DonateActivity;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsActivity;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivity;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** M1 browse donation projects, M2 project details, M3 project updates and their detail (D22). */
public class DonationProjectsTest extends AppTestBase {

    private static final String USER = "9501";

    @Before
    public void signedIn() {
        signIn(USER);
    }

    private static String project(String title, String status, long donatedCents, long goalCents) {
        Map<String, Object> project = new HashMap<>();
        project.put("title", title);
        project.put("status", status);
        project.put("donated", donatedCents);
        project.put("goal", goalCents);
        return server.addDonationProject(project);
    }

    @Test
    public void shopRowListsPublishedProjectsAndOpensDetailsAndDonate() {
        String open = project("Canoes for the lake", "PUBLISHED", 0, 300000);
        project("Hidden draft hut", "DRAFT", 0, 100000);
        Intent listIntent = fromMore(R.id.goToShopView);
        assertEquals(DonationsActivity.class.getName(), listIntent.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(DonationsActivity.class, listIntent).setup().get();
        View root = list.getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.donationsFeedList);
        assertTrue(Ui.await(root, () -> rows.getAdapter().getItemCount() > 0));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Canoes for the lake") != null));
        assertNull(Ui.withText(root, "Hidden draft hut"));

        View openRow = rowOf(Ui.withText(root, "Canoes for the lake"));
        assertTrue(openRow.findViewById(R.id.donate).isShown());

        openRow.findViewById(R.id.donationDetailsLayout).performClick();
        Intent details = awaitNextStarted(list);
        assertEquals(DonationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(open, details.getStringExtra("projectIdKey"));
        assertEquals("Canoes for the lake", details.getStringExtra("projectTitleKey"));

        openRow.findViewById(R.id.donate).performClick();
        Intent donate = awaitNextStarted(list);
        assertEquals(DonateActivity.class.getName(), donate.getComponent().getClassName());
        assertEquals(open, donate.getStringExtra("donationIdKey"));
        assertEquals("Canoes for the lake", donate.getStringExtra("donationTitle"));
    }

    @Test
    public void detailsShowTheProjectStatusAndAnUpdateOpensItsDetail() {
        String id = project("Kayak store", "PUBLISHED", 25000, 100000);
        server.addDonationUpdate(id, "Paddles bought", "Twelve paddles are in the store");
        Activity details = Robolectric.buildActivity(DonationDetailsActivity.class,
                DonationDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id, "Kayak store")).setup().get();
        View root = details.getWindow().getDecorView();
        TextView percent = details.findViewById(R.id.perCentDonatedText);
        assertTrue(Ui.await(root, () -> "25%".contentEquals(percent.getText())));
        assertEquals("$250", ((TextView) details.findViewById(R.id.amountDonatedText)).getText().toString());
        assertEquals("of $1000", ((TextView) details.findViewById(R.id.amountRequestedText)).getText().toString());

        details.findViewById(R.id.updatesText).performClick();
        Intent updatesIntent = awaitNextStarted(details);
        assertEquals(DonationUpdatesActivity.class.getName(), updatesIntent.getComponent().getClassName());
        Activity updates = Robolectric.buildActivity(DonationUpdatesActivity.class, updatesIntent).setup().get();
        Ui.tap(Ui.shown(updates, "Paddles bought"));
        Intent opened = awaitNextStarted(updates);
        assertEquals(UpdatesDetailsActivity.class.getName(), opened.getComponent().getClassName());

        Activity update = Robolectric.buildActivity(UpdatesDetailsActivity.class, opened).setup().get();
        Ui.shown(update, "Paddles bought");
        Ui.shown(update, "Twelve paddles are in the store");
        Ui.shown(update, "Kayak store");
    }
}
