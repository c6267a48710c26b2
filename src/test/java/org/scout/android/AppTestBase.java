package org.scout.android;

import com.google.android.gms.common.ConnectionResult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.home.HomeActivity;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
public abstract class AppTestBase extends Ui {

    protected static LocalServer server;

    /**
     * The test's tasks handed to the app's io scheduler (where its use cases load) that have not finished
     * yet; each test counts its own, as an earlier test's may still wait (Robolectric's geocoder takes 60 s).
     */
    private static volatile AtomicInteger ioTasks = new AtomicInteger();

    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "test-io");
        thread.setDaemon(true);
        return thread;
    });

    /** The app's io scheduler under test: unbounded daemon threads, as Schedulers.io(), counting its unfinished tasks. */
    private static final Scheduler countedIo = Schedulers.from(task -> {
        AtomicInteger unfinished = ioTasks;
        unfinished.incrementAndGet();
        ioThreads.execute(() -> {
            try {
                task.run();
            } finally {
                unfinished.decrementAndGet();
            }
        });
    });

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

    /** The app's stored settings and session. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** Signs the user in as the app stores it after sign-in (past onboarding); returns the token. */
    protected static String signIn(String userId) {
        String token = server.issueToken(userId);
        prefs().edit().putBoolean("first_app_use_key", false).putString("user_id", userId)
                .putString("user_token_key", token).commit();
        return token;
    }

    /** Sends a request to the local server as this user does from another device (signed in with a Bearer token). */
    protected static void sendAs(String userId, String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + server.issueToken(userId));
        if (c.getResponseCode() >= 300) {
            throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
        }
    }

    /** Puts an upcoming national event (tomorrow to the day after) by this author on the local server; the live item, to add to. */
    public static Map<String, Object> upcomingEvent(String title, String authorId, String authorName) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> event = server.addItem("event", title);
        event.put("event_type", "national");
        event.put("start_date", now + 86_400);
        event.put("end_date", now + 2 * 86_400);
        event.put("author", Map.of("id", authorId, "name", authorName));
        return event;
    }

    /** Puts an item of this type (an event upcoming) at this place on the local server; returns its id. */
    public static long placeAt(String type, String title, double lat, double lon) {
        Map<String, Object> item = type.equals("event") ? upcomingEvent(title, "1", "Ada") : server.addItem(type, title);
        item.put("location", new HashMap<>(Map.of("latitude", lat, "longitude", lon, "country", "NO")));
        return (Long) item.get("id");
    }

    /**
     * Waits until the screen has finished loading: every io task the app started in this test has finished and the
     * main looper has handled what they handed it (the loads that these answers start included), for at most 10 s.
     */
    public static boolean awaitLoaded(Activity screen) {
        return await(screen, () -> ioTasks.get() == 0 && ShadowLooper.shadowMainLooper().isIdle());
    }

    /** Grants location and sets the device's last GPS fix. */
    protected static void locationFix(double lat, double lon) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Home, as the launcher opens it for a signed-in user. */
    public static FragmentActivity home() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
    }

    /** Home with one of its tabs (0 News, 1 Events, 2 Explore, 3 Projects, 4 More) tapped, once the tab's page is there. */
    public static FragmentActivity homeTab(int index) {
        FragmentActivity home = home();
        ((TabLayout) home.findViewById(R.id.homeScreenTabs)).getTabAt(index).select();
        ViewPager pager = home.findViewById(R.id.homeScreenPager);
        if (!await(home, () -> pager.getCurrentItem() == index && pager.getChildCount() > 0)) {
            throw new AssertionError("tab " + index + " not shown");
        }
        return home;
    }

    /** Taps the item's row on a Home tab (0 News, 1 Events; the device has a GPS fix), as a user does; the screen it opens. */
    public static <T extends Activity> T fromHomeRow(int tab, String title) {
        locationFix(52.2, 21.0);
        Activity home = homeTab(tab);
        tap(shown(home, title));
        return openNext(home);
    }

    /** Taps an action of the screen's toolbar once it shows, as the user does. */
    public static void tapAction(Activity screen, int itemId) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        if (!await(screen, () -> menu.findItem(itemId) != null && menu.findItem(itemId).isVisible())) {
            throw new AssertionError("action not shown: " + screen.getResources().getResourceEntryName(itemId));
        }
        screen.onOptionsItemSelected(menu.findItem(itemId));
    }

    /** Opens Home's More tab and taps its row, as the user does; returns the screen that row starts. */
    protected static Intent fromMore(int rowId) {
        Activity home = homeTab(4);
        if (!await(home, () -> home.findViewById(rowId) != null && home.findViewById(rowId).isShown())) {
            throw new AssertionError("More row not shown");
        }
        home.findViewById(rowId).performClick();
        return awaitNextStarted(home);
    }

    /** The filters hub of a Home tab (0 News, 1 Events, 3 Projects), opened from the tab's filter action. */
    protected static Activity filterHub(int tab) {
        Activity home = homeTab(tab);
        tapAction(home, R.id.actionFilter);
        return openNext(home);
    }

    @Before
    public void playServicesAvailable() {
        ShadowPlayServices.availability = ConnectionResult.SUCCESS;
        ShadowPlayServicesLocation.reset();
        ioTasks = new AtomicInteger();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
    }
}
