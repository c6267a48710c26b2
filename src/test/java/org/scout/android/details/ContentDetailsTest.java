/*
 * Tests that project, publication and scout-news details open from their list rows and then start
 * comments, a map or an attachment viewer. Each test first seeds an item on the local server with
 * add. It then reaches the item's row through a list, and fromRow taps that row and returns the
 * screen that opened. Comments are checked only through the intent that the Comments button
 * starts, by its target class, node id and item type. The @Before method signs in before each
 * test.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivity;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** Project, publication and scout-news details, each opened from its row (Home's News tab, the library); the ways into details. */
public class ContentDetailsTest extends AppTestBase {

    @Before
    public void signedIn() {
        signIn("4101");
    }

    /**
     * Copies the immutable Map.of result into a HashMap so that location and attachments can be
     * put after it. Every item made here carries the same description pattern, author, address and
     * one attachment. Returns the id that the server assigned.
     */
    private static long add(String type, String title) {
        Map<String, Object> item = new HashMap<>(Map.of("type", type, "title", title, "description", "About " + title,
                "official", true, "author", Map.of("id", "4110", "name", "Ada")));
        // The coordinates are strings here, and the project map test below overrides them on the
        // server's stored item.
        item.put("location", Map.of("latitude", "52.25", "longitude", "21.0", "address", "Camp road 1"));
        // The publication test expects its View button to open exactly this url.
        item.put("attachments", List.of(Map.of("id", "5", "name", "guide.pdf", "url", "http://files.example/guide.pdf")));
        return server.addItem(item);
    }

    /** Taps the item's row on a list a user finds it in (Home's News tab, the library, around me); checks the manifest starts the screen it opens. */
    static Activity fromRow(Activity list, String title, Class<? extends Activity> screen) {
        tap(shown(list, title));
        Activity activity = openNext(list);
        assertDeclared(screen, activity.getIntent());
        return activity;
    }

    /**
     * Returns only the intent that was started, so the comments screen itself is never built.
     */
    private static Intent commentsOpenedFrom(Activity activity) {
        Ui.tap(Ui.shown(activity, "Comments"));
        return awaitNextStarted(activity);
    }

    @Test
    public void projectShowsAndOpensItsComments() {
        long id = add("project", "River clean-up");
        Activity activity = fromRow(homeTab(0), "River clean-up", DetailsProjectActivity.class);
        Ui.shown(activity, "About River clean-up");
        Intent comments = commentsOpenedFrom(activity);
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The -1 default makes a missing nodeIdKey extra fail, because the server ids compared
        // here are never -1.
        assertEquals(id, comments.getLongExtra("nodeIdKey", -1));
        assertEquals(ScoutFeedItemType.PROJECT, comments.getSerializableExtra("itemTypeKey"));
    }

    @Test
    public void projectMapAsksTheLocalServerAndOpensItsCoordinates() {
        long id = add("project", "Bridge");
        // Replaces the location after add, so the map request and the geo intent must show
        // 52.5,13.4 and not the 52.25,21.0 that add sets.
        server.item(id).put("location", Map.of("latitude", "52.5", "longitude", "13.4", "address", "Bridge road 2"));
        Activity activity = fromRow(homeTab(0), "Bridge", DetailsProjectActivity.class);
        // The static map's first markers value must end with "|52.5,13.4", which is the latitude
        // then the longitude of the stored location, after whatever comes before the bar.
        assertTrue("the static map is asked of the local server", Ui.await(activity.getWindow().getDecorView(),
                () -> server.requests().stream().anyMatch(r -> r.path().equals("google/maps/api/staticmap")
                        && r.query().get("markers").get(0).endsWith("|52.5,13.4"))));
        Ui.tap(Ui.shown(activity, "Bridge road 2"));
        Intent map = awaitNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI repeats the same coordinates as its q query.
        assertEquals("geo:52.5,13.4?q=52.5,13.4", map.getDataString());
    }

    @Test
    public void publicationShowsAndOpensItsAttachment() {
        add("library_item", "Handbook");
        // Publications are reached through More → Library rather than Home's News tab.
        Activity activity = fromRow(open(fromMore(R.id.goToLibrary)), "Handbook", DetailsPublicationActivity.class);
        Ui.shown(activity, "About Handbook");
        Ui.tap(Ui.shown(activity, "View"));
        Intent view = awaitNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://files.example/guide.pdf", view.getDataString());
    }

    @Test
    public void scoutNewsShowsAndOpensItsComments() {
        long id = add("scout_news", "Region news");
        Activity activity = fromRow(homeTab(0), "Region news", DetailsScoutNewsActivity.class);
        Ui.shown(activity, "About Region news");
        Intent comments = commentsOpenedFrom(activity);
        assertEquals(id, comments.getLongExtra("nodeIdKey", -1));
        // Scout news hands SCOUT_NEWS to the comments screen, where the project test hands
        // PROJECT.
        assertEquals(ScoutFeedItemType.SCOUT_NEWS, comments.getSerializableExtra("itemTypeKey"));
    }
}
