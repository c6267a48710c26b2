package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;

/** D3 project, D4 publication and D5 scout-news details, each opened by its type as feed rows do. */
public class ContentDetailsTest extends AppTestBase {

    @Before
    public void signedIn() {
        signIn("4101");
    }

    private static long add(String type, String title) {
        Map<String, Object> item = new HashMap<>(Map.of("type", type, "title", title, "description", "About " + title,
                "author", Map.of("id", "1", "name", "Ada")));
        item.put("location", Map.of("latitude", "52.25", "longitude", "21.0", "address", "Camp road 1"));
        item.put("attachments", List.of(Map.of("id", "5", "name", "guide.pdf", "url", "http://files.example/guide.pdf")));
        return server.addItem(item);
    }

    /** Opens the item the way a feed row does, checks the intent, and starts that screen. */
    private static Activity open(ScoutFeedItemType type, long id, Class<? extends Activity> screen) {
        Intent intent = Ui.navigate(nav -> nav.feedItemScreen(type, id));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("detailIdKey", -1));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent commentsOpenedFrom(Activity activity) {
        Ui.tap(Ui.shown(activity, "Comments"));
        return awaitNextStarted(activity);
    }

    @Test
    public void projectShowsAndOpensItsComments() {
        long id = add("project", "River clean-up");
        Activity activity = open(ScoutFeedItemType.PROJECT, id, DetailsProjectActivity.class);
        Ui.shown(activity, "About River clean-up");
        Intent comments = commentsOpenedFrom(activity);
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(id, comments.getLongExtra("nodeIdKey", -1));
        assertEquals(ScoutFeedItemType.PROJECT, comments.getSerializableExtra("itemTypeKey"));
    }

    @Test
    public void projectMapOpensItsCoordinates() {
        Activity activity = open(ScoutFeedItemType.PROJECT, add("project", "Bridge"), DetailsProjectActivity.class);
        Ui.tap(Ui.shown(activity, "Camp road 1"));
        Intent map = awaitNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:52.25,21.0?q=52.25,21.0", map.getDataString());
    }

    @Test
    public void projectWithoutIdIsRefused() {
        Intent noId = new Intent(RuntimeEnvironment.getApplication(), DetailsProjectActivity.class);
        assertThrows(IllegalStateException.class, () -> Robolectric.buildActivity(DetailsProjectActivity.class, noId).setup());
    }

    @Test
    public void publicationShowsAndOpensItsAttachment() {
        Activity activity = open(ScoutFeedItemType.PUBLICATION, add("library_item", "Handbook"), DetailsPublicationActivity.class);
        Ui.shown(activity, "About Handbook");
        Ui.tap(Ui.shown(activity, "View"));
        Intent view = awaitNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://files.example/guide.pdf", view.getDataString());
    }

    @Test
    public void scoutNewsShowsAndOpensItsComments() {
        long id = add("scout_news", "Region news");
        Activity activity = open(ScoutFeedItemType.SCOUT_NEWS, id, DetailsScoutNewsActivity.class);
        Ui.shown(activity, "About Region news");
        Intent comments = commentsOpenedFrom(activity);
        assertEquals(id, comments.getLongExtra("nodeIdKey", -1));
        assertEquals(ScoutFeedItemType.SCOUT_NEWS, comments.getSerializableExtra("itemTypeKey"));
    }
}
