/*
 * Robolectric tests of profile editing. The own-profile test follows More to the profile and its
 * edit action, then checks the account page URL, the bearer cookie set from the sign-in token, and
 * which links stay in the WebView. The scouting-history tests open that screen by its own intent
 * with given roles, open the add-role screen it starts, check its validation, then return its
 * result to the history and read back the whole list.
 */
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
import org.scout.android.R;
import org.scout.android.AppTestBase;
import org.scout.stubs.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** Edit my profile (account page), add a scouting role, edit scouting history. */
public class EditProfileTest extends AppTestBase {

    @Test
    public void ownProfileEditLoadsTheAccountPageWithTheUsersToken() {
        server.addUser(101, "Ida", "Self", "pw");
        // signIn returns the user's token, which the cookie check below uses.
        String token = signIn("101");
        Activity profile = open(fromMore(R.id.goToUserProfileView));
        tapAction(profile, R.id.actionEdit);
        Activity a = openNext(profile);
        assertEquals(EditUserProfileActivity.class, a.getClass());
        WebView page = a.findViewById(R.id.webview);
        String signInHost = server.url(LocalServer.SIGNIN_PREFIX);
        String account = Shadows.shadowOf(page).getLastLoadedUrl();
        // The account page sits on the stub sign-in host under the realm path.
        assertEquals(signInHost + "/realms/wsb/account", account);
        // The cookie for the sign-in host carries the token as a bearer value, so the page loads
        // as this user.
        assertEquals("Authorization=Bearer " + token, CookieManager.getInstance().getCookie(signInHost));
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        // Links under the account page stay in the WebView; outside links return true and leave
        // through a view intent.
        assertFalse(client.shouldOverrideUrlLoading(page, account + "/password"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.platform.example/about"));
        Intent outside = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
    }

    /** The scouting-history screen holding the roles; nothing in the app opens it, so by its own intent. */
    private static Activity history(ScoutingHistoryEvent... roles) {
        // setup runs the activity through its start-up lifecycle before it is returned.
        return Robolectric.buildActivity(ScoutingHistoryActivity.class, ScoutingHistoryActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(roles)))).setup().get();
    }

    /** Taps the history's "Add a role" and opens the role screen it starts. */
    private static Activity addRole(Activity history) {
        history.findViewById(R.id.addRole).performClick();
        // peek leaves the started intent queued, so a caller can take it later with
        // getNextStartedActivityForResult.
        Intent add = Shadows.shadowOf(history).peekNextStartedActivityForResult().intent;
        assertEquals(EditProfileAddRoleActivity.class.getName(), add.getComponent().getClassName());
        return open(add);
    }

    /**
     * Sets title and the two years, then submits.
     */
    private static void fill(Activity a, String title, String from, String to) {
        ((ErrorEditText) a.findViewById(R.id.title)).setText(title);
        ((ErrorEditText) a.findViewById(R.id.yearFrom)).setText(from);
        ((ErrorEditText) a.findViewById(R.id.yearTo)).setText(to);
        a.findViewById(R.id.submit).performClick();
    }

    @Test
    public void addRoleRejectsEmptyTitleAndYearsOutOfOrder() {
        Activity a = addRole(history());
        // An empty title and years running backward, 2014 to 2010, must put errors on the title
        // and yearTo fields and keep the screen open.
        fill(a, "", "2014", "2010");
        assertFalse(a.isFinishing());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.title)).getError());
        assertNotNull(((ErrorEditText) a.findViewById(R.id.yearTo)).getError());
        // Valid input on the same screen then lets it finish.
        fill(a, "Cub leader", "2010", "2014");
        assertTrue(a.isFinishing());
    }

    @Test
    public void scoutingHistoryAddsARoleAndReturnsTheWholeHistory() {
        Activity a = history(new ScoutingHistoryEvent("1", "2001", "2005", "Cub"));
        Activity role = addRole(a);
        fill(role, "Rover", "2006", "2009");
        // Feeds the role screen's result back to the history as the answer to the intent it
        // started.
        returnResult(a, Shadows.shadowOf(a).getNextStartedActivityForResult().intent, role);
        a.findViewById(R.id.submit).performClick();
        // The returned list holds the existing role followed by the added one.
        ArrayList<ScoutingHistoryEvent> returned = Shadows.shadowOf(a).getResultIntent()
                .getParcelableArrayListExtra("scoutingHistoryKey");
        assertEquals(2, returned.size());
        assertEquals("Cub", returned.get(0).getTitle());
        assertEquals("Rover", returned.get(1).getTitle());
    }
}
