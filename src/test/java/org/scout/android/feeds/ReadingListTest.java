/*
 * Checks the reading list screen opened from More, against the local server. save creates an item
 * and puts it on user 32's list with a PUT made as that user, then returns the item's id. The main
 * test removes one item through its row's overflow popup and then checks both the screen and the
 * server's list. findList digs the popup's ListView out of whatever view tree the popup holds.
 */
package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;


import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** My reading list: opened from More, shows what the user saved, and removes an item. */
public class ReadingListTest extends AppTestBase {

    /**
     * User id as a string, used both to sign in and to send requests as this user.
     */
    private static final String USER = "32";

    @Before
    public void signedIn() {
        server.addUser(32, "Rita", "Moss", "pw");
        signIn(USER);
    }

    private static long save(String type, String title) throws Exception {
        // The server-assigned id is returned so tests can check list membership on the server
        // later.
        long id = (Long) server.addItem(type, title).get("id");
        sendAs(USER, "PUT", "api/v1/readinglist?id=" + id);
        return id;
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree holds none.
     * A view that is not a group ends the loop at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void moreTabOpensTheReadingListWhichShowsSavedItemsAndRemovesOne() throws Exception {
        long knots = save("news", "Saved knot guide");
        long river = save("project", "Saved river project");
        Activity list = open(fromMore(R.id.goToMyReadingListView));
        View root = list.getWindow().getDecorView();
        Ui.shown(list, "Saved river project");
        Ui.rowOf(Ui.shown(list, "Saved knot guide")).findViewById(R.id.action_more).performClick();
        // Runs pending main-thread work so the popup the click posts exists before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        // The first entry must read Delete before it is clicked, so no other action can pass for
        // removal.
        assertEquals(list.getString(R.string.delete), ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        // With a null view, performItemClick still calls the item listener for position 0, as a
        // tap would.
        menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));

        // The row goes away only after the asynchronous DELETE, hence the wait.
        assertTrue(Ui.await(root, () -> Ui.withText(root, "Saved knot guide") == null));
        assertFalse(server.readingList(USER).contains(knots));
        // The other saved item must stay on the server's list, so exactly the chosen item was
        // removed.
        assertTrue(server.readingList(USER).contains(river));
        assertTrue(server.requests().stream().anyMatch(r -> r.method().equals("DELETE") && r.path().equals("api/v1/readinglist")));
        assertNotNull(Ui.withText(root, "Saved river project"));
    }

    @Test
    public void emptyReadingListSaysSo() {
        // A second user with nothing saved signs in, replacing user 32 from the setup.
        server.addUser(33, "Ned", "Lane", "pw");
        signIn("33");
        Activity list = open(ReadingListActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Ui.shown(list, list.getString(R.string.reading_list_empty_placeholder_description));
    }
}
