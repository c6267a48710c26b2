/*
 * Tests the actions on a news item's details and following its author. Setup resets the server and
 * signs in as "51". It adds user 1 and a news item by that user, then opens the details from
 * Home's News row into the activity field. chooseAction opens the toolbar sheet and taps one
 * action in it. The tests cover adding to the reading list and finding the item in the list, the
 * rule that turns Send on or off in the report dialog, a follow that the server keeps, and
 * translation by way of the language screen.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** News details, from its row on Home's News tab, with its actions sheet: reading list, report, translate; follow its author. */
public class NewsDetailsTest extends AppTestBase {

    private long id;
    private FragmentActivity activity;

    @Before
    public void openNews() {
        server.reset();
        signIn("51");
        // Adds the author that the item names with id "1", the id that the follow test expects to
        // find in following("51").
        server.addUser(1, "Ada", "Scout", null);
        id = server.addItem(new HashMap<>(Map.of("type", "news", "title", "Scouts plant trees", "official", true,
                "description", "Trees", "author", Map.of("id", "1", "name", "Ada"))));
        // The follow test replaces this field with freshly reopened details.
        activity = open();
    }

    /** The news' details, from its row on Home's News tab. */
    private static FragmentActivity open() {
        FragmentActivity news = fromHomeRow(0, "Scouts plant trees");
        shown(news, "Scouts plant trees");
        return news;
    }

    /** Taps the toolbar's actions button, then the action in the sheet it opens. */
    private void chooseAction(int actionId) {
        tapAction(activity, R.id.openDetailsActionsMenu);
        // The sheet is found by the dialog holding the wanted action, and then that action is
        // clicked.
        dialogWith(actionId).findViewById(actionId).performClick();
    }

    @Test
    public void addToReadingListBeforeTheListWasOpenedConfirmsAndListsIt() {
        chooseAction(R.id.addToReadingList);
        String added = activity.getString(R.string.details_reading_list_added_message);
        // The confirmation is a dialog found by its android.R.id.message view, and its text must
        // be the reading-list-added string.
        assertNotNull("the added message shows", withText(dialogWith(android.R.id.message).getWindow().getDecorView(), added));
        assertTrue(server.readingList("51").contains(id));
        // The reading list is opened from its own intent after the add, so the item shown there
        // comes from the server list.
        Activity list = open(ReadingListActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        assertNotNull(shown(list, "Scouts plant trees"));
    }

    @Test
    public void blankReasonKeepsSendDisabledUntilOneIsTyped() {
        chooseAction(R.id.reportAsInappropriate);
        Dialog report = dialogWith(R.id.reason);
        EditText reason = report.findViewById(R.id.reason);
        View send = report.findViewById(R.id.send);
        // A reason of only spaces counts as blank, and Send is checked at once with no wait after
        // each text change.
        reason.setText("   ");
        assertFalse("a blank reason keeps Send disabled", send.isEnabled());
        reason.setText("Spam");
        assertTrue("a reason enables Send", send.isEnabled());
    }

    @Test
    public void followedAuthorShowsFollowingWhenReopened() {
        View follow = activity.findViewById(R.id.followButton);
        assertTrue(await(activity, () -> follow.isShown() && follow.isEnabled()));
        follow.performClick();
        // await's result is not checked; the assertion below fails the test if the follow never
        // reaches the server.
        await(() -> server.following("51").contains("1"));
        assertTrue(server.following("51").contains("1"));
        // Reopening builds new details, so the Following label reflects state loaded again rather
        // than the button just clicked.
        activity = open();
        assertNotNull(shown(activity, activity.getString(R.string.following)));
    }

    @Test
    public void seeTranslationWithoutALanguageOpensTheLanguageScreenThenTranslates() {
        chooseAction(R.id.seeTranslation);
        // User 51 has no language chosen, so the translate action starts
        // SelectUserLanguageActivity instead of translating.
        Intent language = awaitNextStarted(activity);
        assertEquals(SelectUserLanguageActivity.class.getName(), language.getComponent().getClassName());

        Activity languages = open(language);
        tap(shown(languages, "French"));
        assertTrue(await(languages, languages::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(languages).getResultCode());
        // Hands the language screen's RESULT_OK back to the details as the result for the language
        // intent. After that the details show the title translated, here prefixed "[fr]".
        returnResult(activity, language, languages);
        assertNotNull(shown(activity, "[fr] Scouts plant trees"));
    }
}
