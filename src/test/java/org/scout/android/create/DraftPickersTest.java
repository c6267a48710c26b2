/*
 * Covers pickers that write into the stored draft. The event type list is reached from an event
 * draft's row, and its pick is checked in both the draft and the row. The tag screen is opened
 * directly from its own intent, with no sign-in or stored draft. Sent tags are checked as an exact
 * JSON list in the draft and as shown text.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Pick the event type (from the event form's row) and add tags (the form never shows its tags row): both write into the draft. */
public class DraftPickersTest extends AppTestBase {

    @Test
    public void pickedEventTypeIsStoredInTheDraft() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Camp"));
        Activity create = createScreen();
        Intent opened = tapRow(create, R.id.selectEventType);
        assertEquals(CreateSelectEventTypeActivity.class.getName(), opened.getComponent().getClassName());
        Activity picker = open(opened);
        // The list can fill after Rx work, so firstRow waits for a clickable row that holds text.
        // That row's first text becomes the type name expected later on the create row.
        String type = firstText(firstRow(picker.getWindow().getDecorView(), R.id.singleSelectList));
        // tap climbs from the shown TextView to its clickable ancestor, the row itself.
        tap(shown(picker, type));
        // Picking finishes the picker; until then its result code and intent are not final for
        // returnResult.
        assertTrue(await(picker, picker::isFinishing));
        returnResult(create, opened, picker);
        // The check is case-insensitive on the whole JSON. It expects the first listed type to be
        // stored with "global" in its value.
        assertTrue(draft(), draft().toLowerCase().contains("global"));
        assertTrue(rowValue(create, R.id.selectEventType), showsValue(create, R.id.selectEventType, type));
    }

    @Test
    public void sentTagIsStoredInTheDraft() {
        Activity tags = open(CreateAddTagsActivity.Companion.createIntent(app()));
        send(tags, "camping");
        // The tag is written into the draft while the screen is still open, before any back press.
        // The match requires a list of exactly that one tag.
        assertTrue(await(tags, () -> draft().contains("\"tags\":[\"camping\"]")));
        shown(tags, "camping");
        tags.onBackPressed();
        // Leaving the tag screen by back press sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(tags).getResultCode());
    }

    /** The empty send comes first; the tag sent after it lands alone. */
    @Test
    public void emptyTagIsNotAdded() {
        Activity tags = open(CreateAddTagsActivity.Companion.createIntent(app()));
        send(tags, "");
        send(tags, "scouts");
        // Because the whole list must be ["scouts"], an empty string kept from the first send
        // would fail the match.
        assertTrue(draft(), await(tags, () -> draft().contains("\"tags\":[\"scouts\"]")));
        shown(tags, "scouts");
    }
}
