package org.scout.android;

import com.google.android.gms.common.ConnectionResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.scout.stubs.LocalServer;

/**
 * Runs the app under Robolectric against the local server of stubs/server: the app's base URL
 * settings point at it, and Play services report available and give location and geofences, as on
 * a device that has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayServices.class, ShadowProviderInstaller.class, ShadowPlayServicesLocation.ShadowBuilder.class,
        ShadowPlayServicesLocation.ShadowClient.class, ShadowPlayServicesLocation.ShadowFusedLocationApi.class,
        ShadowPlayServicesLocation.ShadowGeofencingApi.class})
public abstract class AppTestBase {

    protected static LocalServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = LocalServer.start();
        }
        // Each Robolectric sandbox has its own server; the settings follow the one in use.
        System.setProperty("scout.url.main", server.url(LocalServer.MAIN_PREFIX));
        System.setProperty("scout.url.donations", server.url(LocalServer.DONATIONS_PREFIX));
        System.setProperty("scout.url.flickr", server.url(LocalServer.FLICKR_PREFIX));
        System.setProperty("scout.url.google", server.url(LocalServer.GOOGLE_PREFIX));
        System.setProperty("scout.url.youtube", server.url(LocalServer.YOUTUBE_PREFIX));
        System.setProperty("scout.url.signin", server.url(LocalServer.SIGNIN_PREFIX));
        server.reset();
    }

    /** Signs the user in as the app stores it after sign-in (past onboarding); returns the token. */
    protected static String signIn(String userId) {
        String token = server.issueToken(userId);
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("first_app_use_key", false).putString("user_id", userId)
                .putString("user_token_key", token).commit();
        return token;
    }

    /** Opens Home's More tab and taps its row, as the user does; returns the screen that row starts. */
    protected static Intent fromMore(int rowId) {
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(4).select();
        View root = home.getWindow().getDecorView();
        if (!Ui.await(root, () -> home.findViewById(rowId) != null && home.findViewById(rowId).isShown())) {
            throw new AssertionError("More row not shown");
        }
        home.findViewById(rowId).performClick();
        return awaitNextStarted(home);
    }

    @Before
    public void playServicesAvailable() {
        ShadowPlayServices.availability = ConnectionResult.SUCCESS;
        ShadowPlayServicesLocation.reset();
    }

    /** Runs the main looper until the activity starts another one (the app works on Rx threads too), for at most 10 s. */
    protected static Intent awaitNextStarted(Activity activity) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
