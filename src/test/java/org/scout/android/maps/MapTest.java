package org.scout.android.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.feeds.AroundMeTest.locationFix;
import static org.scout.android.feeds.AroundMeTest.placeAt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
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
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.maps.MapsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** F16, the map of projects, events and scout places: markers and carousel from the server, taps, RSVP. */
public class MapTest extends AppTestBase {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void signIn() {
        server.addUser(34, "Ola", "Berg", "pw");
        ctx().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("first_app_use_key", false)
                .putString("user_id", "34").putString("user_token_key", server.issueToken("34")).commit();
        server.clearRequests();
    }

    private static Activity map(Intent intent) {
        return Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
    }

    /** The markers the map shows: the image views on the map fragment's view. */
    private static List<ImageView> markers(Activity map) {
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
        boolean[] shown = new boolean[2];
        ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> shown[googleMap.isMyLocationEnabled() ? 1 : 0] = true);
        assertTrue(Ui.await(null, () -> shown[0] || shown[1]));
        return shown[1];
    }

    private static int iconOf(ImageView marker) {
        return Shadows.shadowOf(marker.getDrawable()).getCreatedFromResId();
    }

    /** The carousel card that shows this title. */
    private static View card(View root, String title) {
        View v = Ui.withText(root, title);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void homeProjectsMapShowsNearbyProjectsAndTapsSelectAndOpenThem() {
        locationFix(-51.69, -57.86);
        placeAt("project", "Trail mending camp", -51.68, -57.85);
        long bridge = placeAt("project", "Moss bridge building", -51.90, -58.40);
        placeAt("scout_place", "Stanley scout hut", -51.70, -57.87);
        placeAt("project", "Cape Town beach clean", -33.92, 18.42);

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(ctx(), false)).setup().get();
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(3).select();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(Ui.await(home.getWindow().getDecorView(), () -> menu.findItem(R.id.actionMaps) != null && menu.findItem(R.id.actionMaps).isVisible()));
        home.onOptionsItemSelected(menu.findItem(R.id.actionMaps));
        Intent next = awaitNextStarted(home);
        assertNotNull(next);
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());

        Activity map = map(next);
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> markers(map).size() == 2 && Ui.withText(root, "Trail mending camp") != null));
        assertNull(Ui.withText(root, "Stanley scout hut"));
        assertNull(Ui.withText(root, "Cape Town beach clean"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("types").get(0).equals("project") && r.query().get("lat").get(0).startsWith("-51.69")));

        // The nearest item's marker is selected; a tap on the other selects it and brings its card.
        List<ImageView> markers = markers(map);
        assertEquals(R.drawable.ic_map_pin_active, iconOf(markers.get(0)));
        markers.get(1).performClick();
        assertEquals(R.drawable.ic_map_pin, iconOf(markers.get(0)));
        assertEquals(R.drawable.ic_map_pin_active, iconOf(markers.get(1)));
        assertTrue(Ui.await(root, () -> card(root, "Moss bridge building") != null));

        card(root, "Moss bridge building").performClick();
        Intent details = awaitNextStarted(map);
        assertNotNull(details);
        assertEquals(DetailsProjectActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(bridge, details.getLongExtra("detailIdKey", -1));
    }

    @Test
    public void withoutPermissionItAsksFirstAndLoadsAroundTheUserOnceGranted() {
        long hut = placeAt("scout_place", "Terceira scout hut", 38.73, -27.21);
        Location fix = new Location("gps");
        fix.setLatitude(38.72);
        fix.setLongitude(-27.22);
        Shadows.shadowOf((LocationManager) ctx().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
        Activity map = map(MapsActivity.Companion.createIntent(ctx(), "scouting_around_me"));
        View root = map.getWindow().getDecorView();
        ShadowActivity shadow = Shadows.shadowOf(map);
        assertTrue(Ui.await(root, () -> shadow.getLastRequestedPermission() != null));
        assertEquals(2112, shadow.getLastRequestedPermission().requestCode);
        assertFalse(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.onRequestPermissionsResult(2112, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Terceira scout hut") != null && markers(map).size() == 1));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("types").get(0).equals("scout_place") && r.query().get("lat").get(0).startsWith("38.72")));
        assertTrue(myLocationShown(map));

        card(root, "Terceira scout hut").performClick();
        Intent details = awaitNextStarted(map);
        assertNotNull(details);
        assertEquals(DetailsScoutPlaceActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(hut, details.getLongExtra("detailIdKey", -1));
    }

    @Test
    public void withLocationOffItLoadsAroundTheLastKnownPosition() {
        locationFix(-41.29, 174.78);
        LocationManager locations = (LocationManager) ctx().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        placeAt("project", "Wellington harbour clean-up", -41.28, 174.77);
        Activity map = map(MapsActivity.Companion.createIntent(ctx(), "projects"));
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Wellington harbour clean-up") != null));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("lat").get(0).startsWith("-41.29") && r.query().get("lon").get(0).startsWith("174.78")));
        assertFalse(myLocationShown(map));
    }

    @Test
    public void eventRsvpFromItsDetailsRecoloursItsMarker() {
        locationFix(-49.35, 70.22);
        long day = placeAt("event", "Kerguelen shore hike", -49.34, 70.23);
        Activity map = map(MapsActivity.Companion.createIntent(ctx(), "events"));
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> markers(map).size() == 1 && Ui.withText(root, "Kerguelen shore hike") != null));

        card(root, "Kerguelen shore hike").performClick();
        assertTrue(Ui.await(root, () -> Shadows.shadowOf(map).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult details = Shadows.shadowOf(map).getNextStartedActivityForResult();
        assertEquals(DetailsEventActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(2525, details.requestCode);

        Shadows.shadowOf(map).receiveResult(details.intent, 2, new Intent().putExtra("event_id_key", day).putExtra("rsvp_status_key", 1));
        assertEquals(R.drawable.ic_map_pin_going_active, iconOf(markers(map).get(0)));
    }

    @Test
    public void nothingNearShowsTheEmptyAreaCard() {
        locationFix(-48.88, -123.39);
        placeAt("event", "Cape Town braai", -33.92, 18.42);
        Activity map = map(MapsActivity.Companion.createIntent(ctx(), "events"));
        View root = map.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, ctx().getString(R.string.nothing_in_this_area)) != null));
        assertTrue(markers(map).isEmpty());
        assertNull(Ui.withText(root, "Cape Town braai"));
    }
}
