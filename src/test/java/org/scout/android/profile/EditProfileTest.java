package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleActivity;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.R;
import org.scout.android.Ui;
import org.scout.stubs.LocalServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** P3 edit my profile (account page), P4 add a scouting role, P5 edit scouting history. */
public class EditProfileTest extends ProfileTestSupport {

    @Test
    public void ownProfileEditLoadsTheAccountPageWithTheUsersToken() throws Exception {
        server.addUser(101, "Ida", "Self", "pw");
        signIn("101");
        Activity profile = myProfile();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        assertTrue(Ui.await(() -> {
            shadow.clickMenuItem(R.id.actionEdit);
            return shadow.peekNextStartedActivityForResult() != null;
        }));
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(EditUserProfileActivity.class.getName(), edit.intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(EditUserProfileActivity.class, edit.intent).setup().get();
        WebView page = a.findViewById(R.id.webview);
        String account = Shadows.shadowOf(page).getLastLoadedUrl();
        assertEquals(server.url(LocalServer.SIGNIN_PREFIX) + "/realms/wsb/account", account);
        // The page as the web view asks for it, with the cookies set for its host.
        HttpURLConnection load = (HttpURLConnection) new URL(account).openConnection();
        load.setRequestProperty("Cookie", String.valueOf(CookieManager.getInstance().getCookie(account)));
        assertEquals(200, load.getResponseCode());
        assertTrue(new String(load.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Ida Self</h1>"));
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, account + "/password"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.platform.example/about"));
        Intent outside = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
    }

    /** The scouting-history screen (P5) holding the roles; nothing in the app opens it, so by its own intent. */
    private static Activity history(ScoutingHistoryEvent... roles) {
        return Robolectric.buildActivity(ScoutingHistoryActivity.class, ScoutingHistoryActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(roles)))).setup().get();
    }

    /** Taps the history's "Add a role" and opens the role screen (P4) it starts. */
    private static Activity addRole(Activity history) {
        history.findViewById(R.id.addRole).performClick();
        Intent add = Shadows.shadowOf(history).peekNextStartedActivityForResult().intent;
        assertEquals(EditProfileAddRoleActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(EditProfileAddRoleActivity.class, add).setup().get();
    }

    private static void fill(Activity a, String title, String from, String to) {
        ((ErrorEditText) a.findViewById(R.id.title)).setText(title);
        ((ErrorEditText) a.findViewById(R.id.yearFrom)).setText(from);
        ((ErrorEditText) a.findViewById(R.id.yearTo)).setText(to);
        a.findViewById(R.id.submit).performClick();
    }

    @Test
    public void addRoleRejectsEmptyTitleAndYearsOutOfOrder() {
        Activity a = addRole(history());
        fill(a, "", "2014", "2010");
        assertFalse(a.isFinishing());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.title)).getError());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.yearTo)).getError());
        fill(a, "Cub leader", "2010", "2014");
        assertTrue(a.isFinishing());
    }

    @Test
    public void scoutingHistoryAddsARoleAndReturnsTheWholeHistory() {
        Activity a = history(new ScoutingHistoryEvent("1", "2001", "2005", "Cub"));
        Activity role = addRole(a);
        fill(role, "Rover", "2006", "2009");
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(role).getResultCode(), Shadows.shadowOf(role).getResultIntent());
        a.findViewById(R.id.submit).performClick();
        ArrayList<ScoutingHistoryEvent> returned = Shadows.shadowOf(a).getResultIntent()
                .getParcelableArrayListExtra("scoutingHistoryKey");
        assertEquals(2, returned.size());
        assertEquals("Cub", returned.get(0).getTitle());
        assertEquals("Rover", returned.get(1).getTitle());
    }
}
