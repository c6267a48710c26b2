/*
 * Tests the donation projects list under Shop, project details with their updates and comments,
 * and supplies the fromShop and donate helpers used by DonateTest and PaymentsTest. project seeds
 * a project with a status and amounts in cents. shopRow keeps scrolling to the list's end while
 * polling for a title, so rows bound late are still found. Only PUBLISHED projects appear in the
 * list. The details derive their percent and dollar texts from the stored cents.
 */
package org.scout.android.donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/**
 * Browse donation projects, project details and comments, project updates and their detail.
 * Also the donations way in for the other tests: More → Shop → a project's row → Donate.
 */
public class DonationProjectsTest extends AppTestBase {

    private static final String USER = "9501";

    @Before
    public void signedIn() {
        signIn(USER);
    }

    /**
     * donatedCents and goalCents are stored as given; the details test reads 25000 and 100000 as
     * $250 of $1000.
     */
    private static String project(String title, String status, long donatedCents, long goalCents) {
        Map<String, Object> project = new HashMap<>();
        project.put("title", title);
        project.put("status", status);
        project.put("donated", donatedCents);
        project.put("goal", goalCents);
        return server.addDonationProject(project);
    }

    /** The project's row, once the donation projects list shows it (scrolled to its end). */
    private static View shopRow(Activity list, String title) {
        View root = list.getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.donationsFeedList);
        // Each poll scrolls to the last position so more rows bind, then looks for the title. If
        // the wait runs out, it fails with the missing title.
        if (!await(root, () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return withText(root, title) != null;
        })) {
            throw new AssertionError("no project row: " + title);
        }
        return rowOf(withText(root, title));
    }

    /** More → Shop → the project's row → that row's view (the row itself or Donate): the screen it opens. */
    static Activity fromShop(String title, int rowViewId) {
        Activity list = open(fromMore(R.id.goToShopView));
        // rowViewId picks what opens: R.id.donate gives the donate screen and
        // R.id.donationDetailsLayout gives the details.
        shopRow(list, title).findViewById(rowViewId).performClick();
        return openNext(list);
    }

    /** Types the amount on the donate screen and taps Donate once it is enabled; returns what it starts. */
    static Intent donate(Activity donate, String amount) {
        ((ErrorEditText) donate.findViewById(R.id.donationAmount)).setText(amount);
        // Donate must be enabled right after the amount is set, with no wait.
        assertTrue(donate.findViewById(R.id.donateButton).isEnabled());
        donate.findViewById(R.id.donateButton).performClick();
        return awaitNextStarted(donate);
    }

    @Test
    public void shopRowListsPublishedProjectsWithDonate() {
        project("Canoes for the lake", "PUBLISHED", 0, 300000);
        project("Hidden draft hut", "DRAFT", 0, 100000);
        Activity list = open(fromMore(R.id.goToShopView));
        assertTrue(shopRow(list, "Canoes for the lake").findViewById(R.id.donate).isShown());
        // The list has been scrolled to its end by shopRow, so a missing draft title means it is
        // not listed at all.
        assertNull(withText(list.getWindow().getDecorView(), "Hidden draft hut"));
    }

    @Test
    public void detailsShowTheProjectStatusAndAnUpdateOpensItsDetail() {
        String id = project("Kayak store", "PUBLISHED", 25000, 100000);
        server.addDonationUpdate(id, "Paddles bought", "Twelve paddles are in the store");
        Activity details = fromShop("Kayak store", R.id.donationDetailsLayout);
        TextView percent = details.findViewById(R.id.perCentDonatedText);
        // 25000 of 100000 cents shows as "25%".
        assertTrue(await(details, () -> "25%".contentEquals(percent.getText())));
        // 25000 cents shows as "$250", and the 100000 goal shows as "of $1000".
        assertEquals("$250", ((TextView) details.findViewById(R.id.amountDonatedText)).getText().toString());
        assertEquals("of $1000", ((TextView) details.findViewById(R.id.amountRequestedText)).getText().toString());

        details.findViewById(R.id.updatesText).performClick();
        Activity updates = openNext(details);
        tap(shown(updates, "Paddles bought"));
        Activity update = openNext(updates);
        shown(update, "Paddles bought");
        shown(update, "Twelve paddles are in the store");
        // The update's detail also shows the project's title.
        shown(update, "Kayak store");
    }

    @Test
    public void signedInUsersCommentShowsTheirName() {
        project("Totem pole", "PUBLISHED", 0, 50000);
        Activity details = fromShop("Totem pole", R.id.donationDetailsLayout);
        details.findViewById(R.id.commentsText).performClick();
        Activity comments = emptyThread(openNext(details));
        send(comments, "Good luck with the pole");
        shown(comments, "Good luck with the pole");
        // The comment shows the name that the server holds for the signed-in user.
        shown(comments, server.user(USER).get("name").toString());
    }
}
