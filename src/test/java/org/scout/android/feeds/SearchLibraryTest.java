package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;


import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.library.LibraryActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;
import org.scout.stubs.LocalServer.LoggedRequest;

/** F5 global search and F14 library, each with its way into the filters hub (F6). */
public class SearchLibraryTest extends AppTestBase {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void signedIn() {
        signIn("7");
        server.clearRequests();
    }

    /** Waits for a request, letting the debounce of typed text pass. */
    private static boolean awaitRequest(Predicate<LoggedRequest> p) {
        return Ui.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return server.requests().stream().anyMatch(p);
        });
    }

    private static Activity search(String query) {
        Activity a = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.Companion.createIntent(ctx())).setup().get();
        ((SearchView) a.findViewById(R.id.searchView)).setQuery(query, false);
        return a;
    }

    private static Predicate<LoggedRequest> feedQuery(String q) {
        return r -> r.path().startsWith("api/v1/feed") && r.query().getOrDefault("query", List.of()).contains(q);
    }

    @Test
    public void queryShorterThanFiveLettersIsNotSent() {
        Activity a = search("camp");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("campfire", false);
        assertTrue(awaitRequest(feedQuery("campfire")));
        assertFalse(server.requests().stream().anyMatch(feedQuery("camp")));
    }

    @Test
    public void searchFilterIconOpensTheHubForSearch() {
        Activity a = search("");
        a.findViewById(R.id.actionFilter).performClick();
        Intent next = awaitNextStarted(a);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("filtered_screen_id", -1));
    }

    @Test
    public void moreOpensTheLibraryWhichShowsServerPublications() {
        server.addItem("library_item", "Handbook of knots");
        Intent next = fromMore(R.id.goToLibrary);
        assertEquals(LibraryActivity.class.getName(), next.getComponent().getClassName());

        View root = Robolectric.buildActivity(LibraryActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Handbook of knots") != null));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("api/v1/publications")));
    }

    @Test
    public void librarySubtitleOpensTheHubForTheLibrary() {
        Activity a = Robolectric.buildActivity(LibraryActivity.class, LibraryActivity.companion.createIntent(ctx())).setup().get();
        a.findViewById(R.id.subtitleClickableArea).performClick();
        Intent next = awaitNextStarted(a);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("filtered_screen_id", -1));
    }
}
