package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.R;

import java.util.ArrayList;
import java.util.List;

import app.network.BaseUrls;

/** P3 edit my profile (account page), P4 add a scouting role, P5 edit scouting history. */
public class EditProfileTest extends ProfileTestSupport {

    @Test
    public void ownProfileEditOpensTheAccountPage() {
        server.addUser(101, "Ida", "Self", "pw");
        signIn(101);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.intentFactory
                .createIntentWithUserId(RuntimeEnvironment.getApplication(), "101")).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        assertTrue(await(() -> {
            shadow.clickMenuItem(R.id.actionEdit);
            return shadow.peekNextStartedActivityForResult() != null;
        }));
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(EditUserProfileActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(2435, edit.requestCode);
        Activity a = Robolectric.buildActivity(EditUserProfileActivity.class, edit.intent).setup().get();
        WebView page = a.findViewById(R.id.webview);
        assertEquals(BaseUrls.getSignIn() + "/realms/wsb/account", Shadows.shadowOf(page).getLastLoadedUrl());
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, BaseUrls.getSignIn() + "/realms/wsb/account/password"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.platform.example/about"));
        Intent outside = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
    }

    private static Activity addRoleScreen() {
        return Robolectric.buildActivity(EditProfileAddRoleActivity.class,
                EditProfileAddRoleActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static void fill(Activity a, String title, String from, String to) {
        ((ErrorEditText) a.findViewById(R.id.title)).setText(title);
        ((ErrorEditText) a.findViewById(R.id.yearFrom)).setText(from);
        ((ErrorEditText) a.findViewById(R.id.yearTo)).setText(to);
        a.findViewById(R.id.submit).performClick();
    }

    @Test
    public void addRoleReturnsTheRole() {
        Activity a = addRoleScreen();
        fill(a, "Troop leader", "2010", "2014");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        ScoutingHistoryEvent role = Shadows.shadowOf(a).getResultIntent().getParcelableExtra("addedRoleKey");
        assertEquals("Troop leader", role.getTitle());
        assertEquals("2010", role.getStartYear());
        assertEquals("2014", role.getEndYear());
    }

    @Test
    public void addRoleRejectsEmptyTitleAndYearsOutOfOrder() {
        Activity a = addRoleScreen();
        fill(a, "", "2014", "2010");
        assertFalse(a.isFinishing());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.title)).getError());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.yearTo)).getError());
        fill(a, "Cub leader", "2010", "2014");
        assertTrue(a.isFinishing());
    }

    @Test
    public void scoutingHistoryAddsARoleAndReturnsTheWholeHistory() {
        ArrayList<ScoutingHistoryEvent> history = new ArrayList<>(List.of(new ScoutingHistoryEvent("1", "2001", "2005", "Cub")));
        Activity a = Robolectric.buildActivity(ScoutingHistoryActivity.class, ScoutingHistoryActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), history)).setup().get();
        a.findViewById(R.id.addRole).performClick();
        ShadowActivity.IntentForResult add = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EditProfileAddRoleActivity.class.getName(), add.intent.getComponent().getClassName());
        Activity role = Robolectric.buildActivity(EditProfileAddRoleActivity.class, add.intent).setup().get();
        fill(role, "Rover", "2006", "2009");
        Shadows.shadowOf(a).receiveResult(add.intent, Shadows.shadowOf(role).getResultCode(),
                Shadows.shadowOf(role).getResultIntent());
        a.findViewById(R.id.submit).performClick();
        Intent result = Shadows.shadowOf(a).getResultIntent();
        ArrayList<ScoutingHistoryEvent> returned = result.getParcelableArrayListExtra("scoutingHistoryKey");
        assertEquals(2, returned.size());
        assertEquals("Cub", returned.get(0).getTitle());
        assertEquals("Rover", returned.get(1).getTitle());
    }
}
