/*
 * Checks that, for a signed-in user with a location fix, Home starts ScoutPlacesService, which
 * fences only nearby places the user has not yet been alerted to, and that entering fences alerts
 * once per place. place() adds a place to the local server and builds the request id its fence
 * should carry. enter() makes the fake Play Services location fire fences, then runs the started
 * notification service by hand. The displayed-notifications set in the shared preferences links
 * the two halves: it filters which places get fences, and it records each place that has been
 * notified.
 */
package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.background.geofencing.ScoutNotificationService;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.scout.android.ShadowPlayServicesLocation;
import org.scout.android.AppTestBase;

import java.util.List;
import java.util.Set;

/** Geofences around new scout places near the device and the alert when one is entered. */
public class GeofenceTest extends AppTestBase {

    /** A scout place at this spot on the local server; the request id its geofence gets. */
    private static String place(String title, double lat, double lon) {
        // The request id is the title, the separator, then the id placeAt returns; for "Lake Camp"
        // with id 42 it is "Lake Camp@/$/#42".
        return title + "@/$/#" + placeAt("scout_place", title, lat, lon);
    }

    /** The device enters the fences; the service their PendingIntent starts handles the event. */
    private static void enter(String... requestIds) throws Exception {
        ShadowPlayServicesLocation.enter(requestIds);
        // Fired fences start a service through their PendingIntent, so the next started service
        // must be the notification service; the class check proves it.
        Intent event = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ScoutNotificationService.class.getName(), event.getComponent().getClassName());
        // The service is built and onHandleIntent is called directly with that intent, so the
        // event is handled on the test thread.
        Robolectric.buildIntentService(ScoutNotificationService.class, event).create().get().onHandleIntent(event);
    }

    /**
     * Takes everything after the first '#', so "Lake Camp@/$/#42" gives "42" again; this holds
     * only while titles contain no '#'.
     */
    private static String id(String requestId) {
        return requestId.substring(requestId.indexOf('#') + 1);
    }

    @Test
    public void homeFencesNewNearbyPlacesAndEnteringOneNotifiesItOnce() throws Exception {
        String known = place("Old Camp", 64.11, -21.91);
        String lake = place("Lake Camp", 64.12, -21.89);
        String hill = place("Hill Camp", 64.09, -21.92);
        String far = place("Far Camp", -33.9, 18.4);
        signIn("111");
        // Marks Old Camp as already notified, so the service must leave it unfenced although it is
        // as near as the others.
        prefs().edit().putStringSet("displayedNotificationsKey", Set.of(id(known))).commit();
        Application app = RuntimeEnvironment.getApplication();
        // The fix lies among the three Camp places, while Far Camp is in the other hemisphere, so
        // distance alone must exclude it.
        locationFix(64.10, -21.90);
        home();
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(ScoutPlacesService.class.getName(), start.getComponent().getClassName());
        // Runs the start command Home asked for; the fences are then awaited rather than checked
        // at once.
        Robolectric.buildService(ScoutPlacesService.class, start).create().startCommand(0, 1);
        assertTrue(await(() -> ShadowPlayServicesLocation.fencedIds().containsAll(List.of(lake, hill))));
        assertFalse(ShadowPlayServicesLocation.fencedIds().contains(known));
        assertFalse(ShadowPlayServicesLocation.fencedIds().contains(far));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = Shadows.shadowOf(manager);
        enter(lake);
        assertTrue(await(() -> nm.size() == 1));
        Notification n = nm.getAllNotifications().get(0);
        assertEquals("Scout places near you", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lake Camp", n.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ScoutingAroundMeActivity.class.getName(), opens.getComponent().getClassName());
        // Notifying also adds the place id to the displayed set, and that entry is what suppresses
        // a second alert for Lake Camp.
        assertTrue(await(() -> prefs().getStringSet("displayedNotificationsKey", Set.of()).contains(id(lake))));

        // Clearing the shown notifications makes the size check below count only what the second
        // entry produced.
        manager.cancelAll();
        enter(lake, hill);
        assertTrue(await(() -> nm.getNotification(Integer.parseInt(id(hill))) != null));
        // Lake Camp is already in the displayed set and is skipped, so the single notification is
        // Hill Camp's, keyed by its numeric place id.
        assertEquals(1, nm.size());
    }
}
