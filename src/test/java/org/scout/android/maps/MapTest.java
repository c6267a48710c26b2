/*
 * Checks the map screen opened from Home's projects tab and from scouting around me, with a server
 * reset before each test and a location fix near Oslo. markers reads the marker image views off
 * the map fragment's view. iconOf reports which drawable each marker was made from, so selection
 * and RSVP state are checked by icon. myLocationShown asks the map asynchronously whether the
 * my-location layer is on. Tests cover several behaviours. They check the request made with the
 * fix, marker selection and opening details from the card, and asking for permission before
 * loading. Providers switched off, an RSVP result recolouring a marker and the empty-area card are
 * covered too.
 */
package org.scout.android.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;
import com.zalnolin.scout.presentation.maps.MapsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** The map of projects, events and scout places (from Home and from around me): markers and carousel from the server, taps, RSVP. */
public class MapTest extends AppTestBase {

    /** Each test starts from an empty server, so all of them can be in one place, around Oslo. */
    @Before
    public void signedInOnAnEmptyServer() {
        server.reset();
        // The user is added after the reset, so the account the tests sign in as is still on the
        // server.
        server.addUser(34, "Ola", "Berg", "pw");
        signIn("34");
    }

    /** The markers the map shows: the image views on the map fragment's view. */
    private static List<ImageView> markers(Activity map) {
        // Only direct children of the fragment's root view are checked; image views nested deeper
        // are not counted.
        ViewGroup mapView = (ViewGroup) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map).getView();
        List<ImageView> found = new ArrayList<>();
        for (int i = 0; i < mapView.getChildCount(); i++) {
            if (mapView.getChildAt(i) instanceof ImageView) {
                found.add((ImageView) mapView.getChildAt(i));
            }
        }
        return found;
    }

    private static boolean myLocationShown(Activity map) {
        // Index 1 records that the layer was enabled and index 0 that it was disabled. The array
        // lets the lambda write a result the method can read afterwards.
        boolean[] shown = new boolean[2];
        ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> shown[googleMap.isMyLocationEnabled() ? 1 : 0] = true);
        // Waits until the callback has run, then reports whether the layer was enabled.
        assertTrue(Ui.await(() -> shown[0] || shown[1]));
        return shown[1];
    }

    private static int iconOf(ImageView marker) {
        // Icons are compared by the resource id Robolectric recorded when the drawable was
        // created.
        return Shadows.shadowOf(marker.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeProjectsMapShowsNearbyProjectsAndTapsSelectAndOpenThem() {
        locationFix(59.91, 10.75);
        placeAt("project", "Trail mending camp", 59.92, 10.76);
        // The bridge is farther from the fix than the trail camp, so its marker is not the one
        // selected at first.
        long bridge = placeAt("project", "Moss bridge building", 59.70, 10.20);
        // A scout place is added to check that the projects map leaves it out.
        placeAt("scout_place", "Oslo scout hut", 59.90, 10.74);

        FragmentActivity home = home();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(Ui.await(home, () -> menu.findItem(R.id.actionMaps) != null));
        // Right after Home opens, the map item exists but is hidden.
        assertFalse("map offered on News", menu.findItem(R.id.actionMaps).isVisible());
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(3).select();
        tapAction(home, R.id.actionMaps);
        Intent next = awaitNextStarted(home);
        assertDeclared(MapsActivity.class, next);

        Activity map = open(next);
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> markers(map).size() == 2 && Ui.withText(root, "Trail mending camp") != null));
        assertNull(Ui.withText(root, "Oslo scout hut"));
        // The request asks only for projects, centred on the fix's latitude.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("types").get(0).equals("project") && r.query().get("lat").get(0).startsWith("59.91")));

        // The nearest item's marker is selected; a tap on the other selects it and brings its card.
        List<ImageView> markers = markers(map);
        assertEquals(R.drawable.ic_map_pin_active, iconOf(markers.get(0)));
        markers.get(1).performClick();
        assertEquals(R.drawable.ic_map_pin, iconOf(markers.get(0)));
        assertEquals(R.drawable.ic_map_pin_active, iconOf(markers.get(1)));
        Ui.rowOf(Ui.shown(map, "Moss bridge building")).performClick();
        Intent details = awaitNextStarted(map);
        assertDeclared(DetailsProjectActivity.class, details);
        assertEquals(bridge, details.getLongExtra("detailIdKey", -1));
    }

    @Test
    public void aroundMeMapWithoutPermissionAsksFirstAndLoadsAroundTheUserOnceGranted() {
        long hut = placeAt("scout_place", "Oslo scout hut", 59.92, 10.74);
        locationFix(59.91, 10.75);
        // Fine location is denied before the screen opens, so the map has to ask for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity aroundMe = open(fromMore(R.id.goToScoutingAroundMe));
        tapAction(aroundMe, R.id.actionMaps);
        Intent next = awaitNextStarted(aroundMe);
        // The around-me screen's map action passes its type in this extra.
        assertEquals("scouting_around_me", next.getStringExtra("map_view_type_key"));
        Activity map = open(next);
        View root = map.getWindow().getDecorView();
        ShadowActivity shadow = Shadows.shadowOf(map);
        assertTrue(Ui.await(root, () -> shadow.getLastRequestedPermission() != null));
        assertEquals(2112, shadow.getLastRequestedPermission().requestCode);
        // No around-me request may be sent before the permission request is answered.
        assertFalse(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")));

        // The grant is recorded on the app first, because the map may check it again. The result
        // is then delivered by hand with the same code, 2112, as the system would after the
        // dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.onRequestPermissionsResult(2112, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Oslo scout hut") != null && markers(map).size() == 1));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("types").get(0).equals("scout_place") && r.query().get("lat").get(0).startsWith("59.91")));
        // After the grant, the map turns on the user's location layer.
        assertTrue(myLocationShown(map));

        Ui.rowOf(Ui.withText(root, "Oslo scout hut")).performClick();
        Intent details = awaitNextStarted(map);
        assertDeclared(DetailsScoutPlaceActivity.class, details);
        assertEquals(hut, details.getLongExtra("detailIdKey", -1));
    }

    @Test
    public void withLocationOffItLoadsAroundTheLastKnownPosition() {
        locationFix(59.91, 10.75);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off, the request is still expected to carry 59.91 and 10.75, the
        // position set by locationFix.
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        placeAt("project", "Harbour clean-up", 59.90, 10.74);
        Activity map = open(MapsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "projects"));
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Harbour clean-up") != null));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("lat").get(0).startsWith("59.91") && r.query().get("lon").get(0).startsWith("10.75")));
        // With the providers off, the my-location layer stays off.
        assertFalse(myLocationShown(map));
    }

    @Test
    public void eventRsvpFromItsDetailsRecoloursItsMarker() {
        locationFix(59.91, 10.75);
        long day = placeAt("event", "Shore hike", 59.92, 10.76);
        // The map is built with a controller instead of open, so the test can drive pause, stop,
        // restart and resume while the details screen covers it.
        ActivityController<MapsActivity> mapScreen = Robolectric.buildActivity(MapsActivity.class,
                MapsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "events")).setup();
        Activity map = mapScreen.get();
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> markers(map).size() == 1 && Ui.withText(root, "Shore hike") != null));
        assertEquals(R.drawable.ic_map_pin_active, iconOf(markers(map).get(0)));

        Ui.rowOf(Ui.withText(root, "Shore hike")).performClick();
        // The card starts details for a result: the test polls with peek and then takes the
        // started intent with get.
        assertTrue(Ui.await(root, () -> Shadows.shadowOf(map).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(map).getNextStartedActivityForResult();
        assertDeclared(DetailsEventActivity.class, opened.intent);
        // 2525 is the request code the map is expected to use for details.
        assertEquals(2525, opened.requestCode);

        // The details screen covers the map, which pauses: only the result it hands back reaches the map.
        mapScreen.pause().stop();
        Activity details = open(opened.intent);
        View going = details.findViewById(R.id.rsvpGoing);
        // The going button must be enabled once details have loaded and the RSVP card is visible.
        assertTrue(awaitLoaded(details) && details.findViewById(R.id.rsvpCard).isShown() && going.isEnabled());
        going.performClick();
        // Waits until the server records RSVP value 1 for user 34 and the dimming progress is
        // gone.
        assertTrue(Ui.await(details, () -> Integer.valueOf(1).equals(server.rsvps(day).get("34"))
                && !details.findViewById(R.id.dimmingProgress).isShown()));
        details.onBackPressed();
        assertTrue(details.isFinishing());
        mapScreen.restart();
        // The result is delivered after restart and before resume, the order in which Android
        // returns a result to an activity coming back to the front.
        Ui.returnResult(map, opened.intent, details);
        mapScreen.resume();
        // The event's marker must change to the going-and-selected icon.
        assertTrue(Ui.await(root, () -> iconOf(markers(map).get(0)) == R.drawable.ic_map_pin_going_active));
    }

    @Test
    public void nothingNearShowsTheEmptyAreaCard() {
        locationFix(59.91, 10.75);
        // No items are added, so the events map around the fix finds nothing.
        Activity map = open(MapsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "events"));
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, map.getString(R.string.nothing_in_this_area)) != null));
        // The empty-area card shows while the map holds no markers at all.
        assertTrue(markers(map).isEmpty());
    }
}
