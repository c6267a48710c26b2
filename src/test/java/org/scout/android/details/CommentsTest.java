package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** D9: comments of a node, posted by a signed-in user; a signed-out user cannot post. */
public class CommentsTest extends AppTestBase {

    private static long addNews(String title) {
        return server.addItem(new HashMap<>(Map.of("type", "news", "title", title, "author", Map.of("id", "1", "name", "Ada"))));
    }

    /** Opens the node's comments and waits for its empty thread, which invites the first comment. */
    private static Activity openEmptyThread(long nid) {
        Activity activity = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.intents.createIntent(
                RuntimeEnvironment.getApplication(), nid, "Camp", ScoutFeedItemType.NEWS)).setup().get();
        Ui.shown(activity, activity.getString(R.string.comments_screen_no_comments_message));
        return activity;
    }

    private static void send(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.textField)).append(text);
        activity.findViewById(R.id.sendButton).performClick();
    }

    @Test
    public void signedInUserPostsCommentsAndSeesEachOnce() {
        signIn("31");
        long nid = addNews("Camp");
        Activity activity = openEmptyThread(nid);
        send(activity, "See you there");
        Ui.shown(activity, "See you there");
        send(activity, "Bring a torch");
        Ui.shown(activity, "Bring a torch");
        ViewGroup list = activity.findViewById(R.id.commentsList);
        assertEquals("each comment shows once", 2, list.getChildCount());
        assertEquals(List.of("See you there", "Bring a torch"), server.comments(nid).stream().map(c -> c.get("content")).toList());
    }

    @Test
    public void signedOutUserCannotPost() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear()
                .putBoolean("first_app_use_key", false).commit();
        long nid = addNews("Quiet");
        Activity activity = openEmptyThread(nid);
        send(activity, "Hello");
        String message = activity.getString(R.string.comments_screen_not_signed_in_error_message);
        assertTrue("the sign-in notice shows", Ui.await(() -> ShadowDialog.getLatestDialog() != null
                && Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null));
        assertTrue(server.comments(nid).isEmpty());
        assertEquals("Hello", ((EditText) activity.findViewById(R.id.textField)).getText().toString());
    }
}
