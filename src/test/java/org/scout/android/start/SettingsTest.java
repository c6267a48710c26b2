package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;


import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;
import com.zalnolin.scout.presentation.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** S7 settings (from More) and S10 notification settings, for a signed-in user. */
public class SettingsTest extends AppTestBase {

    private static final String USER = "9107";

    @Before
    public void signedIn() {
        signIn(USER);
    }

    @Test
    public void moreOpensSettingsWhoseNotificationsRowOpensNotificationSettings() {
        Intent opened = fromMore(R.id.goToSettings);
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        await(() -> settings.findViewById(R.id.notificationsSetting).isShown());
        settings.findViewById(R.id.notificationsSetting).performClick();
        Intent next = awaitNextStarted(settings);
        assertEquals(NotificationsSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationSettingsLoadAndSaveAClick() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(NotificationsSettingsActivity.class,
                NotificationsSettingsActivity.companion.createIntent(ctx)).setup().get();
        CheckBox mine = screen.findViewById(R.id.commentsMyPostCheckBox);
        CheckBox commented = screen.findViewById(R.id.commentsPostICommentedCheckBox);
        await(() -> mine.isEnabled() && commented.isChecked());
        assertTrue(mine.isChecked());
        commented.performClick();
        await(() -> !server.notificationSettings(USER).get("post_commented_too"));
        assertEquals(Boolean.FALSE, server.notificationSettings(USER).get("post_commented_too"));
        assertEquals(Boolean.TRUE, server.notificationSettings(USER).get("post_comment"));
    }

    @Test
    public void failedSaveRevertsTheClickedBox() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(NotificationsSettingsActivity.class,
                NotificationsSettingsActivity.companion.createIntent(ctx)).setup().get();
        CheckBox mine = screen.findViewById(R.id.commentsMyPostCheckBox);
        await(() -> mine.isEnabled() && mine.isChecked());
        server.revokeTokens(USER);
        mine.performClick();
        assertFalse(mine.isChecked());
        await(() -> mine.isChecked());
        assertTrue(mine.isChecked());
        assertTrue(server.requests().stream().anyMatch(r -> r.method().equals("POST") && r.path().equals("api/v1/notification-settings")));
        assertEquals(Boolean.TRUE, server.notificationSettings(USER).get("post_comment"));
    }
}
