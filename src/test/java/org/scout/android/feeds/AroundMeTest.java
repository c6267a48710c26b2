package org.scout.android.feeds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.maps.MapsActivity;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** F17 scouting around me (from More) and F16, the map, opened from it and from Home. */
public class AroundMeTest extends AppTestBase {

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

    /** Grants location and sets the device's last GPS fix (the map tests use it too). */
    public static void locationFix(double lat, double lon) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        Shadows.shadowOf((LocationManager) ctx().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
    }

    /** Puts an item of this type at this place on the local server (the map tests use it too). */
    public static long placeAt(String type, String title, double lat, double lon) {
        Map<String, Object> item = server.addItem(type, title);
        item.put("location", new HashMap<>(Map.of("latitude", lat, "longitude", lon, "country", "NO")));
        if (type.equals("event")) {
            long now = System.currentTimeMillis() / 1000;
            item.put("start_date", now + 86_400);
            item.put("end_date", now + 2 * 86_400);
        }
        return (Long) item.get("id");
    }

    private static Activity aroundMe() {
        return Robolectric.buildActivity(ScoutingAroundMeActivity.class, ScoutingAroundMeActivity.Companion.createIntent(ctx())).setup().get();
    }

    private static FragmentActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(ctx(), false)).setup().get();
    }

    @Test
    public void moreTabOpensScoutingAroundMe() {
        FragmentActivity home = home();
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(4).select();
        View root = home.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> root.findViewById(R.id.goToScoutingAroundMe) != null
                && root.findViewById(R.id.goToScoutingAroundMe).isShown()));
        root.findViewById(R.id.goToScoutingAroundMe).performClick();
        Intent next = awaitNextStarted(home);
        assertNotNull(next);
        assertEquals(ScoutingAroundMeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsWhatIsNearTheUserButNotWhatIsFar() {
        locationFix(59.91, 10.75);
        placeAt("event", "Fjord paddling day", 59.92, 10.76);
        placeAt("scout_place", "Oslo scout hut", 59.90, 10.74);
        placeAt("event", "Cape Town braai", -33.92, 18.42);
        Activity a = aroundMe();
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Fjord paddling day") != null && Ui.withText(root, "Oslo scout hut") != null));
        assertNull(Ui.withText(root, "Cape Town braai"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")
                && r.query().get("lat").get(0).startsWith("59.91")));
    }

    @Test
    public void withoutLocationPermissionAsksForItFirst() {
        Activity a = aroundMe();
        ShadowActivity shadow = Shadows.shadowOf(a);
        assertTrue(Ui.await(a.getWindow().getDecorView(), () -> shadow.getLastRequestedPermission() != null));
        assertEquals(2112, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);
        assertFalse(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/scouting-around-me")));
    }

    @Test
    public void mapActionOpensTheMapOfWhatIsAround() {
        locationFix(59.91, 10.75);
        Activity a = aroundMe();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.actionMaps));
        Intent next = awaitNextStarted(a);
        assertNotNull(next);
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("scouting_around_me", next.getStringExtra("map_view_type_key"));

        Activity map = Robolectric.buildActivity(MapsActivity.class, next).setup().get();
        View toolbar = map.findViewById(R.id.toolbar);
        assertTrue(Ui.await(toolbar, () -> Ui.withText(toolbar, ctx().getString(R.string.scouting_around_me)) != null));
    }

    @Test
    public void homeMapActionIsOfferedOnProjectsAndOpensTheirMap() {
        locationFix(59.91, 10.75);
        FragmentActivity home = home();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        View root = home.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> menu.findItem(R.id.actionMaps) != null));
        assertFalse(menu.findItem(R.id.actionMaps).isVisible());
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(3).select();
        assertTrue(Ui.await(root, () -> menu.findItem(R.id.actionMaps).isVisible()));
        home.onOptionsItemSelected(menu.findItem(R.id.actionMaps));
        Intent next = awaitNextStarted(home);
        assertNotNull(next);
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("projects", next.getStringExtra("map_view_type_key"));
    }
}
