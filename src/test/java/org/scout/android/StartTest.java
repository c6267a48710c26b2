/*
 * Drives the launcher screen through Robolectric. One test checks where a signed-in user is
 * routed. The other makes the Play services check report a missing service, then checks that the
 * splash shows its update panel and starts no other screen.
 */
package org.scout.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The launcher screen opens Home for a signed-in user and is left behind, or shows the Play services panel.
 * Its first-launch and signed-out routes begin OnboardingTest and AccountTest.
 */
public class StartTest extends AppTestBase {

    /**
     * setup() takes the splash through create, start and resume, which begins its start-up checks.
     * Ui waits first for the started intent and then for the splash to finish, since both can come
     * after Rx work.
     */
    private static String routedTo() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNextStarted(splash);
        assertTrue("the splash stays behind", Ui.await(splash::isFinishing));
        return next.getComponent().getClassName();
    }

    @Test
    public void returningSignedInUserOpensHome() {
        signIn("1");
        assertEquals(HomeActivity.class.getName(), routedTo());
    }

    @Test
    public void missingPlayServicesShowsTheUpdatePanel() {
        // ShadowPlayServices returns this static from isGooglePlayServicesAvailable, so the splash
        // reads SERVICE_MISSING in place of SUCCESS.
        ShadowPlayServices.availability = ConnectionResult.SERVICE_MISSING;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.shown(splash, splash.getString(R.string.layout_gz_update_play_services_message));
        assertTrue(splash.findViewById(R.id.updateGooglePlayServices).isShown());
        // This runs only once the panel is shown, so by that point the splash has started no
        // screen.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
