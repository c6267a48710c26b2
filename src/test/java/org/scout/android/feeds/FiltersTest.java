/*
 * Checks the filters hub that Home's filter action opens for the news feed, and the tag filter
 * reached from it. saveTag types a tag, accepts it and waits for the tag screen to finish. A later
 * filterHub call then opens a fresh hub that reads the stored tag. The news hub must hide the
 * organizer and event type rows, and its reset button must return the tag row to its empty text.
 */
package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** Filters hub (from Home's filter action, with the rows of its feed) and filter by tag. */
public class FiltersTest extends AppTestBase {

    /**
     * The feed id the tests pass to filterHub and expect back as the filtered_screen_id extra.
     */
    private static final int NEWS = 0;

    /** Types the tag into the tag filter screen and accepts it, waiting for the screen to close. */
    private static void saveTag(Activity tags, String tag) {
        ((EditText) tags.findViewById(R.id.inputEditText)).setText(tag);
        tags.findViewById(R.id.acceptButton).performClick();
        assertTrue(Ui.await(tags::isFinishing));
    }

    @Test
    public void homeFilterActionOpensTheNewsHubWithItsRowsOnlyAndAnEnteredTagShowsInIt() {
        Activity hub = filterHub(NEWS);
        View root = hub.getWindow().getDecorView();
        Ui.tap(Ui.shown(hub, hub.getString(R.string.af_filter_tags)));
        assertNull("Organizer offered on News", Ui.withText(root, hub.getString(R.string.af_filter_organizer)));
        assertNull("Event type offered on News", Ui.withText(root, hub.getString(R.string.event_type_list_header)));
        Activity tags = openNext(hub);
        assertTrue(tags instanceof FilterTagsActivity);
        // The hub hands its feed id on to the tag screen; -1 would come back only if the extra
        // were missing.
        assertEquals(NEWS, tags.getIntent().getIntExtra("filtered_screen_id", -1));
        saveTag(tags, "campfire");
        // A new hub is opened, so the row reflects the saved tag rather than what the earlier hub
        // displayed.
        assertTrue(Ui.showsValue(filterHub(NEWS), R.id.tagFilter, "campfire"));
    }

    @Test
    public void resetClearsTheSavedTag() {
        // The tag screen is opened directly here, without a hub, and the tag it saves must still
        // show in the hub later.
        saveTag(open(FilterTagsActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), NEWS)), "campfire");
        Activity hub = filterHub(NEWS);
        assertTrue(Ui.showsValue(hub, R.id.tagFilter, "campfire"));
        hub.findViewById(R.id.resetFilters).performClick();
        // The hub is opened again after reset, so the check reads the stored state, which must be
        // back to the empty-tag text.
        assertTrue(Ui.showsValue(filterHub(NEWS), R.id.tagFilter, hub.getString(R.string.filter_tag_empty)));
    }
}
