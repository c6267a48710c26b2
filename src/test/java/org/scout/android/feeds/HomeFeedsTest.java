/*
 * Checks Home's news, events, projects and explore tabs against the local server and the app's
 * on-disk cache. Tests open Home or one of its tabs and use page to find that tab's fragment view.
 * selectPageTab switches inner tabs by title. Results are polled for with Ui.await because loading
 * is asynchronous. cached scans every table of sct.db for a text cell containing a title, so tests
 * can check that loaded items were stored without knowing the schema. Each test starts signed in
 * as user 31 with a location fix and an emptied request log.
 */
package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;
import com.zalnolin.scout.presentation.events.EventsFragment;
import com.zalnolin.scout.presentation.explore.ExploreFragment;
import com.zalnolin.scout.presentation.news3.NewsFragment;
import com.zalnolin.scout.presentation.projects.ProjectsFragment;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** News, events (upcoming / my events, with Home's filter action), projects and explore: the tabs of Home. */
public class HomeFeedsTest extends AppTestBase {

    /**
     * Computed once when the class loads, in seconds, because event dates are set as offsets from
     * it; NOW - 3 * 86_400 is three days earlier.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    @Before
    public void signedInWithAFix() {
        server.addUser(31, "Tom", "Ridge", "pw");
        signIn("31");
        locationFix(46.2, 6.1);
        server.clearRequests();
    }

    /**
     * Returns the view of the first fragment of the given type that Home holds. If none exists it
     * fails with the type's name instead of returning null.
     */
    private static View page(FragmentActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void selectPageTab(View page, String title) {
        TabLayout tabs = page.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The cast requires every tab checked before the match to carry a TextView custom
            // view; any other custom view throws instead of being skipped.
            if (title.equals(((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getText().toString())) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static boolean requested(View page, String path) {
        // Polls against the page's view until some logged request has exactly this path.
        return Ui.await(page, () -> server.requests().stream().anyMatch(r -> r.path().equals(path)));
    }

    private static boolean cached(String title) {
        // Opens a separate read-only connection to the app's database file; the finally block
        // closes it whether or not a match is found.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("sct.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Every table listed in sqlite_master is searched, including ones the framework creates,
        // so no table name needs to be known.
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (tables.moveToNext()) {
                // The name is quoted so tables with unusual characters in their names still form
                // valid SQL.
                try (Cursor rows = db.rawQuery("SELECT * FROM \"" + tables.getString(0) + "\"", null)) {
                    while (rows.moveToNext()) {
                        for (int c = 0; c < rows.getColumnCount(); c++) {
                            // Only string-typed cells are read. contains lets the title count even
                            // when it sits inside a longer stored text.
                            if (rows.getType(c) == Cursor.FIELD_TYPE_STRING && rows.getString(c).contains(title)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } finally {
            db.close();
        }
        return false;
    }

    @Test
    public void newsTabFeaturesOfficialNewsAndCachesThem() {
        server.addItem("news", "Official jamboree news").put("official", true);
        // This item is not marked official; it is there to show the news tab leaves such items
        // out.
        server.addItem("news", "Unofficial bake sale");
        FragmentActivity home = home();
        View news = page(home, NewsFragment.class);
        assertTrue(Ui.await(news, () -> Ui.withText(news, "Official jamboree news") != null));
        assertNull(Ui.withText(news, "Unofficial bake sale"));
        assertTrue(requested(news, "api/v1/feed/official"));
        assertTrue(cached("Official jamboree news"));
    }

    /** The cache an older app version left is rebuilt on the first start after the update, and the news tab loads and caches again. */
    @Test
    public void newsTabLoadsAndCachesAfterAnUpdateFromAnOlderCache() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("sct.db");
        // The databases directory may not exist before the app first runs, and
        // openOrCreateDatabase needs it.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // setVersion writes the user_version that the app's database helper reads when it opens
        // the file. The app therefore finds an existing database at version 17 on start.
        old.setVersion(17);
        old.close();
        server.addItem("news", "Official jamboree news").put("official", true);
        FragmentActivity home = home();
        View news = page(home, NewsFragment.class);
        assertTrue(Ui.await(news, () -> Ui.withText(news, "Official jamboree news") != null));
        assertTrue(cached("Official jamboree news"));
    }

    @Test
    public void followingTabDoesNotReuseTheFeaturedNews() {
        server.addItem("news", "Featured scout award").put("official", true);
        FragmentActivity home = home();
        View news = page(home, NewsFragment.class);
        // Selecting Following is held back until the featured item is both shown and cached, so
        // the news load has finished writing.
        assertTrue(Ui.await(news, () -> Ui.withText(news, "Featured scout award") != null && cached("Featured scout award")));
        selectPageTab(news, "Following");
        assertTrue(requested(news, "api/v1/feed/following"));
        String empty = home.getString(R.string.explore_following_no_results_description);
        // The following feed returns nothing here, so the empty-state text must appear instead of
        // the cached featured item.
        assertTrue(Ui.await(news, () -> Ui.withText(news, empty) != null));
        assertNull(Ui.withText(news, "Featured scout award"));
    }

    @Test
    public void eventsTabShowsUpcomingEventsButNotFinishedOnes() {
        upcomingEvent("Upcoming lake camp", "1", "Ada");
        Map<String, Object> finished = upcomingEvent("Finished winter camp", "1", "Ada");
        // The start moves three days and the end two days before NOW, which puts this event
        // entirely in the past.
        finished.put("start_date", NOW - 3 * 86_400);
        finished.put("end_date", NOW - 2 * 86_400);
        // Index 1 opens Home on its events tab.
        FragmentActivity home = homeTab(1);
        View events = page(home, EventsFragment.class);
        assertTrue(Ui.await(events, () -> Ui.withText(events, "Upcoming lake camp") != null));
        assertNull(Ui.withText(events, "Finished winter camp"));
    }

    @Test
    public void myEventsTabShowsTheUsersOwnEventsWithoutTheFilterAction() {
        upcomingEvent("Someone else's hike", "1", "Ada");
        upcomingEvent("My own hike", "31", "tom.ridge");
        FragmentActivity home = homeTab(1);
        View events = page(home, EventsFragment.class);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        // The toolbar menu fills in asynchronously, so the wait covers the list as well as the
        // filter item being present and visible.
        assertTrue("no filter action on Upcoming", Ui.await(events, () -> Ui.withText(events, "Someone else's hike") != null
                && menu.findItem(R.id.actionFilter) != null && menu.findItem(R.id.actionFilter).isVisible()));
        selectPageTab(events, "My events");
        assertTrue(Ui.await(events, () -> Ui.withText(events, "My own hike") != null));
        // The filter item is hidden after the inner tab switch, which is also awaited because the
        // menu refreshes later.
        assertTrue("filter action on My events", Ui.await(events, () -> !menu.findItem(R.id.actionFilter).isVisible()));
        assertNull(Ui.withText(events, "Someone else's hike"));
        assertTrue(requested(events, "api/v1/myevents"));
    }

    @Test
    public void signedOutUserGetsNoEventTabs() {
        upcomingEvent("Open lake camp", "1", "Ada");
        // commit writes synchronously, unlike apply, so Home reads the signed-out state as soon as
        // it starts.
        prefs().edit().remove("user_token_key").remove("user_id").commit();
        FragmentActivity home = homeTab(1);
        View events = page(home, EventsFragment.class);
        assertTrue(Ui.await(events, () -> Ui.withText(events, "Open lake camp") != null));
        // isShown is false if the tabs or any ancestor is not visible: the events still load, but
        // without the inner tab bar.
        assertFalse(events.findViewById(R.id.tabs).isShown());
    }

    @Test
    public void projectsTabShowsProjectsWhoseCardOpensTheirDetails() {
        // The id the server assigned is kept so the test can check it reaches the details screen.
        long river = (Long) server.addItem("project", "Clean the river project").get("id");
        server.addItem("news", "Not a project story");
        // Index 3 opens Home on its projects tab.
        FragmentActivity home = homeTab(3);
        View projects = page(home, ProjectsFragment.class);
        assertTrue(Ui.await(projects, () -> Ui.withText(projects, "Clean the river project") != null));
        assertNull(Ui.withText(projects, "Not a project story"));
        Ui.tap(Ui.withText(projects, "Clean the river project"));
        Intent details = awaitNextStarted(home);
        assertEquals(river, details.getLongExtra("detailIdKey", -1));
        assertDeclared(DetailsProjectActivity.class, details);
    }

    @Test
    public void exploreTabLoadsTheGoalsPageAndBackStepsBackInIt() {
        FragmentActivity home = homeTab(2);
        View explore = page(home, ExploreFragment.class);
        WebView web = explore.findViewById(R.id.exploreWebView);
        assertNotNull(web);
        String goals = "https://goals.example/?embeeded=true";
        assertEquals(goals, Shadows.shadowOf(web).getLastLoadedUrl());
        // The page followed a link inside the web view: the host keeps both pages in its history.
        Shadows.shadowOf(web).pushEntryToHistory(goals);
        Shadows.shadowOf(web).pushEntryToHistory("https://goals.example/goal/4");
        // The first back press goes back one page in the web view's history and does not close
        // Home. The second, with no earlier page left, finishes the activity.
        home.onBackPressed();
        assertFalse("Back left the app", home.isFinishing());
        assertEquals(goals, web.copyBackForwardList().getCurrentItem().getUrl());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
