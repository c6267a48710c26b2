/*
 * Checks the scouting-around-me screen against the local server. With a location fix, a signed-in
 * user sees nearby places, and the request carries the fix's latitude. Opened directly, the screen
 * asks for fine location before it sends any around-me request. Each test starts signed in as user
 * 34.
 */
package org.scout.android.feeds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** Scouting around me (from More); its map action is in MapTest. */
public class AroundMeTest extends AppTestBase {

    @Before
    public void signedIn() {
        server.addUser(34, "Ola", "Berg", "pw");
        signIn("34");
        // The log is cleared after sign-in, so the request checks below only see traffic caused by
        // the screen.
        server.clearRequests();
    }
    @Test
    public void moreTabOpensWhatIsAroundTheUser() {
        locationFix(59.91, 10.75);
        placeAt("event", "Fjord paddling day", 59.92, 10.76);
        placeAt("scout_place", "Oslo scout hut", 59.90, 10.74);
        Activity a = open(fromMore(R.id.goToScoutingAroundMe));
        Ui.shown(a, "Fjord paddling day");
        Ui.shown(a, "Oslo scout hut");
        // Matching by prefix accepts any formatting of the latitude, for example both 59.91 and
        // 59.910000.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("lat").get(0).startsWith("59.91")));
    }

    @Test
    public void withoutLocationPermissionAsksForItFirst() {
        Activity a = open(ScoutingAroundMeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ShadowActivity shadow = Shadows.shadowOf(a);
        // The permission request may come after the activity starts, so the test polls until one
        // is recorded before reading its fields.
        assertTrue(Ui.await(a.getWindow().getDecorView(), () -> shadow.getLastRequestedPermission() != null));
        // 2112 is the request code the screen is expected to use.
        assertEquals(2112, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);
        // While the permission request is unanswered, no around-me request may have been made.
        assertFalse(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")));
    }
}
