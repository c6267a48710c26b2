/*
 * Checks each filter screen reached from the filters hub: content type, sort, topic, organizer,
 * country and event type. The news, events and projects tabs and search are covered. openFromHub
 * opens the hub for a feed, taps a row, and checks the started screen and that it carries the
 * hub's filtered_screen_id. pick then taps a choice and waits for the screen to close. assertShown
 * opens the hub again to read the stored value. The last test stores one choice of every filter
 * for search and checks that each appears as a query parameter of the search request.
 */
package org.scout.android.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeActivity;
import com.zalnolin.scout.presentation.filter_country.FilterCountryActivity;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeActivity;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerActivity;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivity;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.sort_by.SortByActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;
import org.scout.stubs.LocalServer;
import org.scout.stubs.LocalServer.LoggedRequest;

/** Content type, sort, topic, organizer, country and event type, each opened from the hub of Home's filter action. */
public class FilterScreensTest extends AppTestBase {

    /** Home's tabs, and search (whose hub is opened as its filter icon opens it). */
    private static final int NEWS = 0, EVENTS = 1, PROJECTS = 3, SEARCH = 5;

    /**
     * Runs once before any test in the class, so both topic terms exist on the server before the
     * first topic screen loads.
     */
    @BeforeClass
    public static void topics() {
        server.addTerm(LocalServer.VOCAB_TOPICS, 9101, "Ocean care");
        server.addTerm(LocalServer.VOCAB_TOPICS, 9102, "Badge making");
    }

    private static Activity hub(int tab) {
        // Search has no Home tab, so its hub is opened directly with feed id 5; the other feeds go
        // through Home's filter action via filterHub.
        return tab == SEARCH ? open(FilterActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), SEARCH)) : filterHub(tab);
    }

    /** Opens the hub again, as coming back to it does, and waits for the row to show the value. */
    private static void assertShown(int screen, int row, String expected) {
        Activity hub = hub(screen);
        showsValue(hub, row, expected);
        // The result of showsValue is not used; this assertEquals is what fails, and it reports
        // the text the row actually shows.
        assertEquals(expected, rowValue(hub, row));
    }

    /** Taps the row the hub shows for the feed and opens the screen it starts, checking which one and for which feed. */
    private static Activity openFromHub(int tab, int row, Class<? extends Activity> expected) {
        Activity hub = hub(tab);
        // Some hubs hide rows for some feeds, so the row must become visible before the click, and
        // the failure message says so if it never does.
        assertTrue("row not offered", await(hub, () -> hub.findViewById(row).isShown()));
        hub.findViewById(row).performClick();
        Activity a = openNext(hub);
        assertTrue(expected.isInstance(a));
        // The two defaults differ, -1 and -2, so a screen missing the extra cannot pass by
        // matching a hub that also lacks it.
        assertEquals(hub.getIntent().getIntExtra("filtered_screen_id", -1), a.getIntent().getIntExtra("filtered_screen_id", -2));
        return a;
    }

    /** Opens the filter screen from the hub, taps the choice and waits for the screen to close. */
    private static Activity pick(int screen, int row, Class<? extends Activity> expected, String choice) {
        Activity a = openFromHub(screen, row, expected);
        Ui.tap(Ui.shown(a, choice));
        // One tap on a choice must close the screen; otherwise the message names the choice.
        assertTrue(choice + " did not close the screen", await(a, a::isFinishing));
        return a;
    }

    /** Content types are saved on each tap; the screen stays open until the user leaves it. */
    private static Activity checkContentType(int screen, String type) {
        Activity a = openFromHub(screen, R.id.contentFilter, FilterContentTypeActivity.class);
        Ui.tap(Ui.shown(a, type));
        return a;
    }

    @Test
    public void checkedContentTypeIsShownInTheHubAndAllTypesClearsItAndCloses() {
        Activity a = checkContentType(NEWS, "News");
        // Once one type is checked, the All row is no longer selected.
        assertFalse(a.findViewById(R.id.allTypesView).isSelected());
        // Back is the only way this screen is closed here, because a type tap does not close it.
        a.onBackPressed();
        assertTrue(await(a, a::isFinishing));
        assertShown(NEWS, R.id.contentFilter, "News");
        Activity again = openFromHub(NEWS, R.id.contentFilter, FilterContentTypeActivity.class);
        Ui.tap(Ui.shown(again, "All"));
        assertTrue(await(again, again::isFinishing));
        // After All, the hub row lists two types, "News, Scout news", instead of the single type
        // checked before.
        assertShown(NEWS, R.id.contentFilter, "News, Scout news");
    }

    @Test
    public void chosenSortIsSavedAndShownInTheHub() {
        pick(NEWS, R.id.startBySort, SortByActivity.class, "Popular");
        assertShown(NEWS, R.id.startBySort, "Popular");
    }

    @Test
    public void topicsComeFromTheServerAndTheChosenOneIsShownUntilAllClearsIt() {
        // Cleared so the term request checked below can only come from this topic screen.
        server.clearRequests();
        pick(PROJECTS, R.id.topicFilter, FilterTopicActivity.class, "Ocean care");
        // The topic list is requested on a path ending in term, with vocab set to exactly topics.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("term")
                && List.of("topics").equals(r.query().get("vocab"))));
        assertShown(PROJECTS, R.id.topicFilter, "Ocean care");
        // Picking the empty-topic entry clears the topic, and the row shows that same text again.
        pick(PROJECTS, R.id.topicFilter, FilterTopicActivity.class, RuntimeEnvironment.getApplication().getString(R.string.filter_topic_empty));
        assertShown(PROJECTS, R.id.topicFilter, RuntimeEnvironment.getApplication().getString(R.string.filter_topic_empty));
    }

    @Test
    public void chosenOrganizerIsSavedAndAllClearsIt() {
        pick(EVENTS, R.id.organizerFilter, FilterOrganizerActivity.class, "European Region");
        assertShown(EVENTS, R.id.organizerFilter, "European Region");
        pick(EVENTS, R.id.organizerFilter, FilterOrganizerActivity.class, "All");
        assertShown(EVENTS, R.id.organizerFilter, "All");
    }

    @Test
    public void chosenCountryIsSavedAndShownInTheHub() {
        pick(NEWS, R.id.countryFilter, FilterCountryActivity.class, "Brazil");
        assertShown(NEWS, R.id.countryFilter, "Brazil");
    }

    @Test
    public void countrySearchNarrowsTheListAndShowsWhenNothingMatches() {
        Activity a = openFromHub(NEWS, R.id.countryFilter, FilterCountryActivity.class);
        // The search box is the action view of the toolbar's search item, not a view in the
        // layout.
        SearchView search = (SearchView) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.actionSearch).getActionView();
        ViewAnimator content = a.findViewById(R.id.selectCountryViewAnimator);
        search.setQuery("Bra", false);
        // "Bra" keeps Brazil and drops Spain once the debounce lets the query apply.
        assertTrue(await(a, () -> debounce() && Ui.withText(content, "Brazil") != null && Ui.withText(content, "Spain") == null));
        search.setQuery("Atlantis", false);
        // "Atlantis" matches no country, so the animator must switch to its second child, index 1.
        assertTrue(await(a, () -> debounce() && content.getDisplayedChild() == 1));
    }

    @Test
    public void chosenEventTypeIsSavedAndAllClearsIt() {
        pick(EVENTS, R.id.eventTypeFilter, FilterEventTypeActivity.class, "National events");
        assertShown(EVENTS, R.id.eventTypeFilter, "National events");
        pick(EVENTS, R.id.eventTypeFilter, FilterEventTypeActivity.class, "All");
        assertShown(EVENTS, R.id.eventTypeFilter, "All");
    }

    @Test
    public void searchAsksTheServerWithTheChosenFilters() {
        // Every choice here is stored for search, feed 5, before the search screen opens.
        pick(SEARCH, R.id.organizerFilter, FilterOrganizerActivity.class, "European Region");
        checkContentType(SEARCH, "Events");
        pick(SEARCH, R.id.topicFilter, FilterTopicActivity.class, "Ocean care");
        pick(SEARCH, R.id.countryFilter, FilterCountryActivity.class, "Brazil");
        pick(SEARCH, R.id.eventTypeFilter, FilterEventTypeActivity.class, "National events");
        pick(SEARCH, R.id.startBySort, SortByActivity.class, "Popular");
        signIn("7");
        // Clearing here means the first request with a query parameter is the one the search
        // screen sends with all the stored filters.
        server.clearRequests();
        Activity search = open(GlobalSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("jamboree", false);
        assertTrue(await(search, () -> debounce() && server.requests().stream().anyMatch(r -> r.query().containsKey("query"))));
        LoggedRequest r = server.requests().stream().filter(x -> x.query().containsKey("query")).findFirst().get();
        // The organizer choice European Region shows up as the europe feed path, not as a query
        // parameter.
        assertEquals("api/v1/feed/europe", r.path());
        Map<String, List<String>> q = r.query();
        assertEquals(List.of("jamboree"), q.get("query"));
        // Each choice is sent by its request value: Events as "event", the topic by name, Brazil
        // as "31", National events as "national" and Popular as "popular".
        assertEquals(List.of("event"), q.get("types"));
        assertEquals(List.of("Ocean care"), q.get("filter_topics"));
        assertEquals(List.of("31"), q.get("filter_country"));
        assertEquals(List.of("national"), q.get("filter[event_type]"));
        assertEquals(List.of("popular"), q.get("sort"));
    }
}
