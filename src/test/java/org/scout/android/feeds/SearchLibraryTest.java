/*
 * Checks global search, opened from Home's search action, and the library, opened from More, plus
 * how each one reaches the filters hub. search types the query without submitting, and requests
 * only appear once the typed-text debounce has passed. For that reason awaitRequest and the test
 * waits put debounce() into each poll. feedQuery matches feed requests that carry the exact query
 * value. The filter entry points are checked by the hub activity they start and the
 * filtered_screen_id they pass: 5 for search and 4 for the library.
 */
package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;

import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.library.LibraryActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;
import org.scout.stubs.LocalServer.LoggedRequest;

/** Global search (from Home's search action) and library, each with its way into the filters hub. */
public class SearchLibraryTest extends AppTestBase {

    @Before
    public void signedIn() {
        signIn("7");
        // Cleared after sign-in so request checks see only search and library traffic.
        server.clearRequests();
    }

    /** Waits for a request, letting the debounce of typed text pass. */
    private static boolean awaitRequest(Predicate<LoggedRequest> p) {
        // debounce() comes first in each poll, so the request check runs only once it returns
        // true.
        return Ui.await(() -> debounce() && server.requests().stream().anyMatch(p));
    }

    /** Home's search action, then the query typed into the search screen it opens. */
    private static Activity search(String query) {
        Activity home = home();
        tapAction(home, R.id.actionSearch);
        Activity a = openNext(home);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery(query, false);
        return a;
    }

    private static Predicate<LoggedRequest> feedQuery(String q) {
        // getOrDefault covers requests with no query parameter. contains needs an exact value, so
        // "camp" does not match a request whose query is "campfire".
        return r -> r.path().startsWith("api/v1/feed") && r.query().getOrDefault("query", List.of()).contains(q);
    }

    @Test
    public void homeSearchActionFindsEveryMatchPageByPage() {
        // Fourteen matches exceed the ten a first page holds, so patrols 14 to 5 arrive first and
        // 4 to 1 need page 2.
        for (int i = 1; i <= 14; i++) {
            server.addItem("news", "Jamboree patrol " + i);
        }
        server.addItem("news", "Bake sale");
        Activity a = search("jamboree");
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> debounce() && Ui.withText(root, "Jamboree patrol 14") != null));
        RecyclerView list = a.findViewById(R.id.resultsList);
        // The first page holds the ten newest; the oldest comes on the second, at the list's end.
        assertTrue(Ui.await(root, () -> {
            // Each poll scrolls to the current last row, which makes the list ask for the next
            // page; the item count grows as pages arrive.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Ui.withText(root, "Jamboree patrol 1") != null;
        }));
        // Some feed request for this query must carry page exactly equal to "2".
        assertTrue(server.requests().stream().anyMatch(r -> feedQuery("jamboree").test(r) && List.of("2").equals(r.query().get("page"))));
        assertNull(Ui.withText(root, "Bake sale"));
    }

    @Test
    public void queryShorterThanFiveLettersIsNotSent() {
        Activity a = search("camp");
        // "camp" has four letters. After a full second of idle main-looper time, no request may
        // exist for it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("campfire", false);
        assertTrue(awaitRequest(feedQuery("campfire")));
        assertFalse(server.requests().stream().anyMatch(feedQuery("camp")));
    }

    @Test
    public void clearingTheQueryLeavesNoSpinner() {
        server.addItem("news", "Jamboree patrol 1");
        Activity a = search("jamboree");
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> debounce() && Ui.withText(root, "Jamboree patrol 1") != null));
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("", false);
        assertTrue(Ui.await(root, () -> debounce()
                && Ui.withText(root, a.getString(R.string.layout_gz_no_filter_results)) != null));
    }

    @Test
    public void searchFilterIconOpensTheHubForSearch() {
        // An empty query is enough, because the filter icon does not wait for results.
        Activity a = search("");
        a.findViewById(R.id.actionFilter).performClick();
        Intent next = awaitNextStarted(a);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        // The hub receives feed id 5 for search.
        assertEquals(5, next.getIntExtra("filtered_screen_id", -1));
    }

    @Test
    public void moreOpensTheLibraryWhichShowsServerPublications() {
        server.addItem("library_item", "Handbook of knots");
        Activity library = open(fromMore(R.id.goToLibrary));
        Ui.shown(library, "Handbook of knots");
        // The library's list comes from the publications endpoint.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/publications")));
    }

    @Test
    public void librarySubtitleOpensTheHubForTheLibrary() {
        Activity a = open(LibraryActivity.companion.createIntent(RuntimeEnvironment.getApplication()));
        a.findViewById(R.id.subtitleClickableArea).performClick();
        Intent next = awaitNextStarted(a);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        // The hub receives feed id 4 for the library.
        assertEquals(4, next.getIntExtra("filtered_screen_id", -1));
    }
}
