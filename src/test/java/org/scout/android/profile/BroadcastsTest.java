package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.zalnolin.scout.presentation.notification.NotificationActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** B6 in-app broadcasts: a screen hears them only while shown; the notification centre tells when it closes. */
public class BroadcastsTest extends ProfileTestSupport {

    private static long profileLoads(String uid) {
        return server.requests().stream().filter(r -> r.method().equals("GET") && r.path().endsWith("user-info/" + uid)).count();
    }

    @Test
    public void profileReloadsOnRetryOnlyWhileShown() throws Exception {
        server.addUser(121, "Kim", "Retry", "pw");
        signIn(121);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<UserProfileActivity> profile = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.intentFactory.createIntentWithUserId(app, "121")).setup();
        assertTrue(await(() -> profileLoads("121") >= 1));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        long before = profileLoads("121");
        app.sendBroadcast(RetryPostsReceiver.companion.createBroadcastIntent());
        assertTrue(await(() -> profileLoads("121") > before));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        long after = profileLoads("121");

        profile.pause();
        app.sendBroadcast(RetryPostsReceiver.companion.createBroadcastIntent());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(after, profileLoads("121"));
    }

    @Test
    public void closingTheNotificationCentreSaysNotificationsLoaded() {
        prefs().edit().putBoolean("first_app_use_key", false).commit();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(NotificationActivity.class, NotificationActivity.companion.createIntent(app))
                .setup().pause().stop().destroy();
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("com.zalnolin.scout.NotificationsLoaded", last.getAction());
        assertEquals(2, last.getIntExtra("statusKey", 0));
    }
}
