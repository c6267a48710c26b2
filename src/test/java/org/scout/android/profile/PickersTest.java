package org.scout.android.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsActivity;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.R;
import org.scout.android.Ui;
import org.scout.stubs.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** P7 scouting interests, P8 languages I know and P9 organisation: lists from the server, the choice goes back. */
public class PickersTest extends ProfileTestSupport {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void interestsComeCheckedByNameAndTheChoiceGoesBack() {
        server.addTerm(LocalServer.VOCAB_INTERESTS, 501, "Camping");
        server.addTerm(LocalServer.VOCAB_INTERESTS, 502, "Hiking");
        Activity a = Robolectric.buildActivity(SelectScoutingInterestsActivity.class, intent(SelectScoutingInterestsActivity.class)
                .putExtra("scouting_interest_names", new String[]{"Hiking"})).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Camping") != null));
        Ui.tap(Ui.withText(root, "Camping"));
        a.onBackPressed();
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertArrayEquals(new long[]{501, 502}, result.getLongArrayExtra("scouting_interest_ids"));
        assertArrayEquals(new String[]{"Camping", "Hiking"}, result.getStringArrayExtra("scouting_interest_names"));
    }

    @Test
    public void interestsWithoutNamesOrIdsAreRefused() {
        try {
            Robolectric.buildActivity(SelectScoutingInterestsActivity.class, intent(SelectScoutingInterestsActivity.class)).setup();
            fail("opened without names or ids");
        } catch (IllegalStateException expected) {
            assertEquals("names or ids list need to be provided", expected.getMessage());
        }
    }

    @Test
    public void languagesIKnowKeepTheKnownOnesAndAddTheTappedOne() {
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 601, "English");
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 602, "French");
        server.addTerm(LocalServer.VOCAB_LANGUAGES, 603, "German");
        Activity a = Robolectric.buildActivity(SelectLanguagesUserKnowsActivity.class, intent(SelectLanguagesUserKnowsActivity.class)
                .putParcelableArrayListExtra("selectedLanguagesListKey", new ArrayList<>(List.of(new Language("601", "English")))))
                .setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "German") != null));
        Ui.tap(Ui.withText(root, "German"));
        a.onBackPressed();
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertArrayEquals(new long[]{601, 603}, result.getLongArrayExtra("languagesIdsListKey"));
        assertArrayEquals(new String[]{"English", "German"}, result.getStringArrayExtra("languagesNamesListKey"));
    }

    @Test
    public void organisationPickerReturnsTheTappedOrganisation() {
        server.addTerm(LocalServer.VOCAB_ORGANIZATIONS, 701, "Scouts of Arden");
        server.addTerm(LocalServer.VOCAB_ORGANIZATIONS, 702, "Guides of Brill");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityNavigator(host).organizerScreen("Guides of Brill", "Organizer").startForResult(131);
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SelectOrganizationActivity.class.getName(), open.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(SelectOrganizationActivity.class, open).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Scouts of Arden") != null));
        Ui.tap(Ui.withText(root, "Scouts of Arden"));
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertNotNull(result);
        assertEquals(701L, result.getLongExtra("chosenOrganizationIdKey", 0));
        assertEquals("Scouts of Arden", result.getStringExtra("chosenOrganizationNameKey"));
    }
}
