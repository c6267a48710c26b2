/*
 * Checks the notification settings screen against the local server. The screen loads the user's
 * flags into its check boxes and saves a click. When the save fails, it puts the clicked box back.
 * The @Before signs the user in for both tests; the second test builds the screen directly from
 * its companion intent instead of going through More.
 */
package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;

import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Notification settings (More → Settings → Notifications), for a signed-in user. */
public class SettingsTest extends AppTestBase {

    private static final String USER = "9107";

    @Before
    public void signedIn() {
        // Both tests need a session, since the screen reads and writes this user's settings on the
        // server.
        signIn(USER);
    }

    @Test
    public void notificationsRowOfSettingsLoadsTheSettingsAndSavesAClick() {
        Activity settings = open(fromMore(R.id.goToSettings));
        tapShown(settings, R.id.notificationsSetting);
        Activity screen = openNext(settings);
        assertEquals(NotificationsSettingsActivity.class, screen.getClass());
        CheckBox mine = screen.findViewById(R.id.commentsMyPostCheckBox);
        CheckBox commented = screen.findViewById(R.id.commentsPostICommentedCheckBox);
        // Waits until the loaded settings are applied; the server starts with both flags on, so
        // both boxes end up checked.
        await(() -> mine.isEnabled() && commented.isChecked());
        assertTrue(mine.isChecked());
        commented.performClick();
        await(() -> !server.notificationSettings(USER).get("post_commented_too"));
        assertEquals(Boolean.FALSE, server.notificationSettings(USER).get("post_commented_too"));
        // Only the clicked flag changes; post_comment stays true on the server.
        assertEquals(Boolean.TRUE, server.notificationSettings(USER).get("post_comment"));
    }

    @Test
    public void failedSaveRevertsTheClickedBox() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(NotificationsSettingsActivity.class,
                NotificationsSettingsActivity.companion.createIntent(ctx)).setup().get();
        CheckBox mine = screen.findViewById(R.id.commentsMyPostCheckBox);
        await(() -> mine.isEnabled() && mine.isChecked());
        // With the user's tokens revoked, the save below fails on the server side.
        server.revokeTokens(USER);
        // The click unchecks the box at once, before the save is answered.
        mine.performClick();
        // The failed save has to bring the box back to checked.
        await(() -> mine.isChecked());
        assertTrue(mine.isChecked());
        // Proves a save was attempted, so the box came back because the save failed, not because
        // nothing was sent.
        assertTrue(server.requests().stream().anyMatch(r -> r.method().equals("POST") && r.path().equals("api/v1/notification-settings")));
        // The server value is unchanged by the rejected save.
        assertEquals(Boolean.TRUE, server.notificationSettings(USER).get("post_comment"));
    }
}
