/*
 * Tests of the comments screen. A signed-in user reaches it from a news item's details, posts two
 * comments and sees each once, and the server stores both in order. A signed-out user who opens it
 * directly gets a sign-in notice, nothing is stored and the typed text stays. addNews builds an
 * official news item with an author for the fake server.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Comments of a node, opened from its details' Comments row and posted by a signed-in user; a signed-out user cannot post. */
public class CommentsTest extends AppTestBase {

    private static long addNews(String title) {
        // The Map.of entries are copied into a HashMap, which, unlike Map.of's result, can be
        // changed after creation.
        return server.addItem(new HashMap<>(Map.of("type", "news", "title", title, "official", true, "author", Map.of("id", "1", "name", "Ada"))));
    }

    @Test
    public void signedInUserPostsCommentsAndSeesEachOnce() {
        signIn("31");
        long nid = addNews("Camp");
        Activity details = fromHomeRow(0, "Camp");
        tap(shown(details, "Comments"));
        Activity activity = emptyThread(openNext(details));
        send(activity, "See you there");
        shown(activity, "See you there");
        send(activity, "Bring a torch");
        shown(activity, "Bring a torch");
        ViewGroup list = activity.findViewById(R.id.commentsList);
        // Exactly two rows shows that no comment was shown twice after posting.
        assertEquals("each comment shows once", 2, list.getChildCount());
        // The server holds both comments in the order they were sent.
        assertEquals(List.of("See you there", "Bring a torch"), server.comments(nid).stream().map(c -> c.get("content")).toList());
    }

    @Test
    public void signedOutUserCannotPost() {
        // Clearing the prefs signs the user out; the first-use flag is put back as false.
        prefs().edit().clear().putBoolean("first_app_use_key", false).commit();
        long nid = addNews("Quiet");
        Activity activity = emptyThread(open(CommentsActivity.intents.createIntent(RuntimeEnvironment.getApplication(), nid, "Quiet",
                ScoutFeedItemType.NEWS)));
        send(activity, "Hello");
        String message = activity.getString(R.string.comments_screen_not_signed_in_error_message);
        assertNotNull("the sign-in notice shows", withText(dialogWith(android.R.id.message).getWindow().getDecorView(), message));
        assertTrue(server.comments(nid).isEmpty());
        // The refused comment stays in the text field.
        assertEquals("Hello", ((EditText) activity.findViewById(R.id.textField)).getText().toString());
    }
}
