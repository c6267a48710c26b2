/*
 * Tests that the create screen's original-article, original-project and place-type pickers write
 * the chosen item into the stored draft and show it on the row. The shared pickFromRow signs in
 * and stores a draft with fixed start and end times. It then taps the row, checks which picker the
 * row's intent names and taps the title in that picker. It waits for the picker to finish with
 * RESULT_OK and hands the result back to the create screen. Tests read the draft as JSON text, and
 * feed items come from the `server` fake.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeActivity;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivity;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Pick the original article / project (feed from the server) and pick the scout-place type. */
public class OriginalContentAndPlaceTypeTest extends AppTestBase {

    /** A feed item of the server. */
    private static long feedItem(String type, String title) {
        // The id is read through Number, so longValue works whichever numeric type the item map
        // holds.
        return ((Number) server.addItem(type, title).get("id")).longValue();
    }

    /** Taps the row, taps the title in the picker it opens and returns the picker's result to the create screen. */
    private static Activity pickFromRow(ScoutFeedItemType type, int row, Class<? extends Activity> picker, String title) {
        // Sign-in and draft are set before createScreen, so the form opens on this draft.
        signIn("7");
        storeDraft(Draft.Companion.default_().type(type).title("Follow-up").startTime(5000L).endTime(9000L));
        Activity create = createScreen();
        Intent opened = tapRow(create, row);
        // The row only yields an intent; its component class shows the row leads to the expected
        // picker before that picker is opened.
        assertEquals(picker.getName(), opened.getComponent().getClassName());
        Activity screen = open(opened);
        tap(shown(screen, title));
        // Tapping a title ends the picker; await polls isFinishing so the result code is read only
        // once it is set.
        assertTrue(await(screen, screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        returnResult(create, opened, screen);
        // rowValue is the failure message, so a failing check prints what the row shows instead.
        assertTrue(rowValue(create, row), showsValue(create, row, title));
        return create;
    }

    @Test
    public void pickedOriginalArticleIsStoredAndShown() {
        long id = feedItem("news", "Reef cleanup report");
        pickFromRow(ScoutFeedItemType.NEWS, R.id.selectOriginalArticle, SelectOriginalArticleActivity.class, "Reef cleanup report");
        assertTrue(draft(), draft().contains("\"originalArticleId\":" + id));
        // pickFromRow stored startTime 5000; finding it unchanged shows the pick updated the
        // existing draft rather than replacing it.
        assertTrue(draft(), draft().contains("\"startTime\":5000"));
        // The article list is fetched from the feed endpoint; this request check confirms the
        // picker asked the server.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().contains("api/v1/feed")));
    }

    @Test
    public void pickedOriginalProjectIsStoredAndShown() {
        long id = feedItem("project", "Tree planting week");
        pickFromRow(ScoutFeedItemType.PROJECT, R.id.selectOriginalProject, SelectOriginalProjectActivity.class, "Tree planting week");
        assertTrue(draft(), draft().contains("\"originalProjectId\":" + id));
        assertTrue(draft(), draft().contains("\"endTime\":9000"));
    }

    @Test
    public void previouslyPickedArticleIsShownAloneWhenThePickerOpens() {
        // Two news items exist, but only the one whose id goes to createIntent should be listed.
        feedItem("news", "Other story");
        long id = feedItem("news", "Earlier pick");
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Follow-up"));
        Activity screen = open(SelectOriginalArticleActivity.Companion.createIntent(app(), id));
        shown(screen, "Earlier pick");
        // One list entry plus the other story's absence shows the picker opens filtered to the
        // earlier pick.
        assertEquals(1, itemCount(screen, R.id.singleSelectList));
        assertNull(withText(screen.getWindow().getDecorView(), "Other story"));
    }

    @Test
    public void pickedPlaceTypeIsStoredAndShown() {
        pickFromRow(ScoutFeedItemType.SCOUT_PLACE, R.id.selectPlaceType, CreatePlaceTypeActivity.class, "Campsite");
        // Only the key's presence is checked; the stored value's form is left open.
        assertTrue(draft(), draft().contains("\"scoutPlaceType\""));
    }
}
