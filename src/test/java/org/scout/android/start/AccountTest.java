/*
 * Checks both ends of a session. From the launcher, with the tutorial marked as done, a token from
 * a stubbed AuthorizationManager is saved and Home opens. Signing out from More removes the saved
 * token and opens sign-in.
 */
package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.splash.SplashActivity;

import org.jboss.aerogear.android.authorization.AuthorizationManager;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Sign in (the launcher's sign-in screen) and sign out (the More hub's row). */
public class AccountTest extends AppTestBase {

    /**
     * User id whose token the local server issues in both tests.
     */
    private static final String USER = "9301";

    @After
    public void noSignInToken() {
        // The token source is static, so it is reset after each test to keep later tests from
        // signing in with it.
        AuthorizationManager.setTokenSource(null);
    }

    @Test
    public void signInFromTheLauncherStoresTheTokenAndOpensHome() {
        String token = server.issueToken(USER);
        // The sign-in screen gets this server-issued token in place of a real authorisation flow.
        AuthorizationManager.setTokenSource(() -> token);
        // With the first-use flag false the launcher skips the tutorial and goes straight to
        // sign-in, unlike the onboarding path.
        prefs().edit().putBoolean("first_app_use_key", false).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity join = openNext(splash);
        assertEquals(JoinActivity.class, join.getClass());
        assertTrue("the splash stays behind", await(splash::isFinishing));
        assertEquals(HomeActivity.class.getName(), awaitNextStarted(join).getComponent().getClassName());
        // The same token the source handed out must be saved under the user token key.
        assertEquals(token, prefs().getString("user_token_key", null));
    }

    @Test
    public void signOutClearsTheSessionAndOpensSignIn() {
        signIn(USER);
        AuthorizationManager.setTokenSource(() -> server.issueToken(USER));
        Intent next = fromMore(R.id.signOut);
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
        // Sign-out must remove the key, not just empty it.
        assertFalse(prefs().contains("user_token_key"));
    }
}
