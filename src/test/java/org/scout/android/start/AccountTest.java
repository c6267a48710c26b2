package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.settings.SettingsActivity;

import org.jboss.aerogear.android.authorization.AuthorizationManager;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** S3 sign in / sign out, S4 the home shell and S5 the More hub. */
public class AccountTest extends AppTestBase {

    private static final String USER = "9301";

    private static Activity signedInHome() {
        signIn(USER);
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(ctx, false)).setup().get();
    }

    private static View moreTab(Activity home, int rowId) {
        TabLayout tabs = home.findViewById(R.id.homeScreenTabs);
        tabs.getTabAt(4).select();
        View root = home.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> home.findViewById(rowId) != null && home.findViewById(rowId).isShown()));
        return home.findViewById(rowId);
    }

    @After
    public void noSignInToken() {
        AuthorizationManager.setTokenSource(null);
    }

    @Test
    public void signInStoresTheTokenAndOpensHome() {
        String token = server.issueToken(USER);
        AuthorizationManager.setTokenSource(() -> token);
        prefs().edit().putBoolean("first_app_use_key", false).commit();
        Activity join = Robolectric.buildActivity(JoinActivity.class,
                JoinActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Intent next = awaitNextStarted(join);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token, prefs().getString("user_token_key", null));
    }

    @Test
    public void homeSearchActionOpensGlobalSearch() {
        Activity home = signedInHome();
        Ui.await(home.getWindow().getDecorView(), () -> true);
        Shadows.shadowOf(home).clickMenuItem(R.id.actionSearch);
        assertEquals(GlobalSearchActivity.class.getName(), awaitNextStarted(home).getComponent().getClassName());
    }

    @Test
    public void moreSettingsRowOpensSettings() {
        Activity home = signedInHome();
        moreTab(home, R.id.goToSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), awaitNextStarted(home).getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheSessionAndOpensSignIn() {
        Activity home = signedInHome();
        AuthorizationManager.setTokenSource(() -> server.issueToken(USER));
        moreTab(home, R.id.signOut).performClick();
        Intent next = awaitNextStarted(home);
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs().contains("user_token_key"));
    }
}
