package org.scout.android.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ViewAnimator;

import com.zalnolin.scout.presentation.notification.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.R;
import org.scout.stubs.LocalServer;

/** P10 error path: when the list cannot be loaded the centre shows its error child with a retry button. */
public class NotificationErrorTest extends ProfileTestSupport {

    @Test
    public void unreachableServerShowsTheErrorWithRetry() {
        server.addUser(131, "Lea", "Offline", "pw");
        signIn(131);
        System.setProperty("scout.url.main", "http://127.0.0.1:9/");
        try {
            Activity a = Robolectric.buildActivity(NotificationActivity.class,
                    NotificationActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
            ViewAnimator content = a.findViewById(R.id.notificationViewAnimator);
            assertTrue(await(() -> content.getDisplayedChild() == 4));
            assertTrue(a.findViewById(R.id.internetErrorRetry).isShown());
        } finally {
            System.setProperty("scout.url.main", server.url(LocalServer.MAIN_PREFIX));
        }
    }

    @Test
    public void signedOutShowsTheLogInButton() {
        prefs().edit().putBoolean("first_app_use_key", false).commit();
        Activity a = Robolectric.buildActivity(NotificationActivity.class,
                NotificationActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertTrue(await(() -> a.findViewById(R.id.login).isShown()));
    }
}
