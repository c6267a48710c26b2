/*
 * Drives three pickers whose choices come from server vocabularies. Each test seeds terms with
 * addTerm and then opens the picker. The interests and languages pickers are launched directly
 * with preselected values in their intent, and a back press returns the choice as parallel id and
 * name arrays. The organisation picker is reached from the create screen's row for an event draft,
 * and its result is handed back to confirm that the row shows the chosen name.
 */
package org.scout.android.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.R;
import org.scout.android.create.CreateUi;
import org.scout.android.AppTestBase;
import org.scout.stubs.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** Scouting interests, languages I know, organisation (Home's add action, the form's row): lists from the server. */
public class PickersTest extends AppTestBase {

    /**
     * Explicit intent for a picker screen, so extras can be added before the activity is built.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void interestsComeCheckedByNameAndTheChoiceGoesBack() {
        server.addTerm(LocalServer.VOCAB_INTERESTS, 501, "Camping");
        server.addTerm(LocalServer.VOCAB_INTERESTS, 502, "Hiking");
        Activity a = Robolectric.buildActivity(SelectScoutingInterestsActivity.class, intent(SelectScoutingInterestsActivity.class)
                .putExtra("scouting_interest_names", new String[]{"Hiking"})).setup().get();
        // Hiking arrives checked through the name extra, and tapping Camping adds it, so the
        // result must carry both.
        tap(shown(a, "Camping"));
        // The back press both finishes the picker and sets the result read below.
        a.onBackPressed();
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // Camping comes first although it was picked after the preset Hiking, so the order does
        // not follow the order of choice.
        assertArrayEquals(new long[]{501, 502}, result.getLongArrayExtra("scouting_interest_ids"));
        assertArrayEquals(new String[]{"Camping", "Hiking"}, result.getStringArrayExtra("scouting_interest_names"));
    }

    @Test
    public void languagesIKnowKeepTheKnownOnesAndAddTheTappedOne() {
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 601, "English");
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 602, "French");
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 603, "German");
        // The known language is passed as a Parcelable Language with the string id "601", but the
        // result returns it as the long 601.
        Activity a = Robolectric.buildActivity(SelectLanguagesUserKnowsActivity.class, intent(SelectLanguagesUserKnowsActivity.class)
                .putParcelableArrayListExtra("selectedLanguagesListKey", new ArrayList<>(List.of(new Language("601", "English")))))
                .setup().get();
        // French is neither preset nor tapped, so it must stay out of both result arrays.
        tap(shown(a, "German"));
        a.onBackPressed();
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertArrayEquals(new long[]{601, 603}, result.getLongArrayExtra("languagesIdsListKey"));
        assertArrayEquals(new String[]{"English", "German"}, result.getStringArrayExtra("languagesNamesListKey"));
    }

    @Test
    public void organisationRowOfAnEventDraftTakesTheTappedOrganisation() {
        server.addTerm(LocalServer.VOCAB_ORGANIZATIONS, 701, "Scouts of Arden");
        server.addTerm(LocalServer.VOCAB_ORGANIZATIONS, 702, "Guides of Brill");
        signIn("70");
        // Stores an event draft so the create screen opens with an organiser row to tap.
        CreateUi.storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Jamboree"));
        Activity create = CreateUi.createScreen();
        tapShown(create, R.id.selectOrganizer);
        Intent open = awaitNextStarted(create);
        Activity a = open(open);
        // A tap alone sets RESULT_OK here, with no back press needed, unlike the two pickers
        // above.
        tap(shown(a, "Scouts of Arden"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // Hands the picker's result to the create screen for the intent that opened it.
        returnResult(create, open, a);
        // On failure the message shows the row's current value.
        assertTrue(rowValue(create, R.id.selectOrganizer), showsValue(create, R.id.selectOrganizer, "Scouts of Arden"));
    }
}
