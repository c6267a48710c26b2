/*
 * Tests that the audience, topic and SDG pickers reached from create-screen rows list terms held
 * by the fake server. They also check that a checked term's name goes into the draft and that the
 * row shows a count after back. pickFromRow stores a draft of the given type, checks the row's
 * intent names the expected picker and taps the term. It waits for the quoted term in the draft
 * JSON, presses back and hands the result to the create screen. The audience test also checks that
 * the term request filtered by vocabulary, and the last test checks that a second tap unchecks.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivity;
import com.zalnolin.scout.presentation.create_select_event_sdg.CreateSelectEventSDGActivity;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Audiences, topics and SDGs: each create row opens its picker, which loads the terms from the server. */
public class TermPickersTest extends AppTestBase {

    /** Checks the term in the picker the row opens, returns to the create screen and waits for the row to show it. */
    private static void pickFromRow(ScoutFeedItemType type, int row, Class<? extends Activity> picker, String term, String shown) {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(type).title("Jamboree"));
        Activity create = createScreen();
        Intent opened = tapRow(create, row);
        assertEquals(picker.getName(), opened.getComponent().getClassName());
        Activity screen = open(opened);
        tap(shown(screen, term));
        // Quoting the term means it must appear as a whole JSON string, not as part of a longer
        // one.
        assertTrue(draft(), await(screen, () -> draft().contains("\"" + term + "\"")));
        // Back closes the picker, and RESULT_OK is still expected from it.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        returnResult(create, opened, screen);
        // The expected text is the row's count phrase, such as "1 topic".
        assertTrue(rowValue(create, row), showsValue(create, row, shown));
    }

    @Test
    public void checkedAudienceIsStoredAndCounted() {
        // The "5" given here is the vocabulary the request check below expects in filter[vid].
        server.addTerm("5", 501, "Rover Scouts");
        pickFromRow(ScoutFeedItemType.PUBLICATION, R.id.selectAudience, CreateSelectAudienceActivity.class, "Rover Scouts", "1 audience");
        // query maps each parameter to its values; the empty-list default lets requests without
        // that filter simply fail the match.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("api/v1/term")
                && r.query().getOrDefault("filter[vid]", java.util.List.of()).contains("5")));
    }

    @Test
    public void checkedTopicIsStoredAndCounted() {
        server.addTerm("topics", 601, "Environment");
        pickFromRow(ScoutFeedItemType.NEWS, R.id.selectTopics, CreateSelectTopicsActivity.class, "Environment", "1 topic");
    }

    @Test
    public void checkedSdgIsStoredAndCounted() {
        server.addTerm("sdg", 701, "Zero hunger");
        pickFromRow(ScoutFeedItemType.EVENT, R.id.selectSDGTypeButton, CreateSelectEventSDGActivity.class, "Zero hunger", "1 SDG selected");
    }

    @Test
    public void uncheckingATopicTakesItOutOfTheDraft() {
        server.addTerm("topics", 602, "Peace education");
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Peace"));
        // The picker is opened directly, with no create screen behind it.
        Activity screen = open(CreateSelectTopicsActivity.Companion.newIntent(app()));
        tap(shown(screen, "Peace education"));
        // The first tap must add the term to the draft and the second must remove it.
        assertTrue(await(screen, () -> draft().contains("Peace education")));
        tap(shown(screen, "Peace education"));
        assertTrue(await(screen, () -> !draft().contains("Peace education")));
        // Unchecking leaves the picker open.
        assertFalse(screen.isFinishing());
    }
}
