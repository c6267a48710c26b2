package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.scout.android.details.EventDetailsTest.await;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** D9: comments of a node, posted by a signed-in user; a signed-out user cannot post. */
public class CommentsTest extends AppTestBase {

    private static long addNews(String title) {
        return server.addItem(new HashMap<>(Map.of("type", "news", "title", title, "author", Map.of("id", "1", "name", "Ada"))));
    }

    private static Activity openAndSend(long nid, String text) {
        Activity activity = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.intents.createIntent(
                RuntimeEnvironment.getApplication(), nid, "Camp", ScoutFeedItemType.NEWS)).setup().get();
        long until = System.currentTimeMillis() + 1_000;
        await(() -> System.currentTimeMillis() > until);
        ((EditText) activity.findViewById(R.id.textField)).append(text);
        activity.findViewById(R.id.sendButton).performClick();
        return activity;
    }

    @Test
    public void signedInUserPostsComment() {
        signIn("31");
        long nid = addNews("Camp");
        openAndSend(nid, "See you there");
        await(() -> !server.comments(nid).isEmpty());
        assertEquals(1, server.comments(nid).size());
        assertEquals("See you there", server.comments(nid).get(0).get("content"));
    }

    @Test
    public void signedOutUserCannotPost() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear()
                .putBoolean("first_app_use_key", false).commit();
        long nid = addNews("Quiet");
        Activity activity = openAndSend(nid, "Hello");
        long until = System.currentTimeMillis() + 1_000;
        await(() -> System.currentTimeMillis() > until);
        assertTrue(server.comments(nid).isEmpty());
        assertEquals("Hello", ((EditText) activity.findViewById(R.id.textField)).getText().toString());
    }
}
