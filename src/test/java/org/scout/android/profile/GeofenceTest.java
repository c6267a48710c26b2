package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.location.Geofence;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceFactory;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceHelper;
import com.zalnolin.scout.presentation.background.geofencing.ScoutNotificationService;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** B3 geofences around nearby scout places and B4 the alert when one is entered. */
public class GeofenceTest extends ProfileTestSupport {

    /** The device side of geofencing (Play services location): a known fix, and the geofences it is given. */
    static final class DeviceGeofences extends GeofenceHelper {
        final List<Geofence> added = new ArrayList<>();
        PendingIntent alert;

        DeviceGeofences(Context context) {
            super(context);
        }

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public Location getLastLocation() {
            Location here = new Location("fused");
            here.setLatitude(64.10);
            here.setLongitude(-21.90);
            return here;
        }

        @Override
        public void addGeofences(List<ScoutPlace> places, PendingIntent pendingIntent) {
            added.addAll(new GeofenceFactory().buildGeofences(places));
            alert = pendingIntent;
        }

        @Override
        public void removeGeofences(PendingIntent pendingIntent) {
        }
    }

    private static Map<String, Object> place(String title, double lat, double lon) {
        Map<String, Object> item = new HashMap<>(Map.of("type", "scout_place", "title", title, "description", title));
        item.put("location", Map.of("latitude", lat, "longitude", lon, "country", "IS"));
        server.addItem(item);
        return item;
    }

    @Test
    public void homeStartsTheServiceWhichFencesNewNearbyPlaces() {
        server.addUser(111, "Jo", "Walker", "pw");
        signIn(111);
        long known = (Long) place("Old Camp", 64.11, -21.91).get("id");
        long fresh = (Long) place("Lake Camp", 64.12, -21.89).get("id");
        long far = (Long) place("Far Camp", -33.9, 18.4).get("id");
        prefs().edit().putStringSet("displayedNotificationsKey", Set.of(String.valueOf(known))).commit();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app, false)).setup();
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(ScoutPlacesService.class.getName(), start.getComponent().getClassName());

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<ScoutPlacesService> service = Robolectric.buildService(ScoutPlacesService.class, start).create();
        DeviceGeofences device = new DeviceGeofences(service.get());
        service.get().geofencingHelper = device;
        service.startCommand(0, 1);
        assertTrue(await(() -> !device.added.isEmpty()));
        List<String> fenced = device.added.stream().map(Geofence::getRequestId).toList();
        assertTrue(fenced.contains("Lake Camp@/$/#" + fresh));
        assertFalse(fenced.contains("Old Camp@/$/#" + known));
        assertFalse(fenced.contains("Far Camp@/$/#" + far));
        assertNotNull(device.alert);
    }

    private static Intent entered(String title, String... requestIds) {
        ArrayList<byte[]> fences = new ArrayList<>();
        for (String id : requestIds) {
            Geofence fence = new Geofence.Builder().setRequestId(id).setCircularRegion(46.2, 6.1, 1000f)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
            fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        }
        Context app = RuntimeEnvironment.getApplication();
        PendingIntent open = PendingIntent.getActivity(app, 1991, ScoutingAroundMeActivity.Companion.createIntent(app),
                PendingIntent.FLAG_IMMUTABLE);
        return ScoutNotificationService.companion.createIntent(app).putExtra("title_extra", title).putExtra("intent_extra", open)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
    }

    private static void deliver(Intent intent) {
        Robolectric.buildIntentService(ScoutNotificationService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void enteringAPlaceNotifiesItOnceAndOpensScoutingAroundMe() {
        prefs().edit().remove("displayedNotificationsKey").commit();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = Shadows.shadowOf(manager);
        deliver(entered("Scout place nearby", "River Camp@/$/#4401"));
        assertTrue(await(() -> nm.getNotification(4401) != null));
        Notification n = nm.getNotification(4401);
        assertEquals("Scout place nearby", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("River Camp", n.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ScoutingAroundMeActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(await(() -> prefs().getStringSet("displayedNotificationsKey", Set.of()).contains("4401")));

        manager.cancelAll();
        deliver(entered("Scout place nearby", "River Camp@/$/#4401", "Hill Camp@/$/#4402"));
        assertTrue(await(() -> nm.getNotification(4402) != null));
        assertEquals(1, nm.size());
    }
}
