/*
 * Checks that a follow shows in the followed user's notification centre, reached from More, and
 * that opening the centre leaves every one of that user's server-side notifications read.
 */
package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.presentation.notification.NotificationActivity;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** The notification centre, opened from the More tab, shows the user's notifications and marks them read. */
public class NotificationCentreTest extends AppTestBase {

    @Test
    public void moreOpensTheNotificationsAndMarksThemRead() throws Exception {
        server.addUser(81, "Eve", "Host", "pw");
        server.addUser(82, "Fay", "Guest", "pw");
        // User 82 follows 81 through the API before 81 signs in, so the server already holds the
        // notification the centre must list.
        sendAs("82", "POST", "api/v1/following?uid=81");
        signIn("81");
        Intent next = fromMore(R.id.goToNotificationsView);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        Activity a = open(next);
        shown(a, "Fay Guest started following you");
        // allMatch is true for an empty list, so this check relies on the shown() check above to
        // prove there is a notification to mark.
        assertTrue(await(() -> server.notifications("81").stream().allMatch(n -> Boolean.TRUE.equals(n.get("read")))));
    }
}
