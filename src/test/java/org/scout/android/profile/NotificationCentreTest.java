package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.notification.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.R;

/** P10: the notification centre, signed in (list, marked read) and signed out (log in). */
public class NotificationCentreTest extends ProfileTestSupport {

    private static Activity open() {
        return Robolectric.buildActivity(NotificationActivity.class,
                NotificationActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void signedInShowsNotificationsAndMarksThemRead() throws Exception {
        server.addUser(81, "Eve", "Host", "pw");
        server.addUser(82, "Fay", "Guest", "pw");
        follow(82, 81);
        signIn(81);
        Activity a = open();
        RecyclerView list = a.findViewById(R.id.listOfNotifications);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertTrue(await(() -> server.notifications("81").stream().allMatch(n -> Boolean.TRUE.equals(n.get("read")))));
        assertEquals(0, ((ViewAnimator) a.findViewById(R.id.notificationViewAnimator)).getDisplayedChild());
    }

    @Test
    public void signedOutLogInOpensSignIn() {
        prefs().edit().putBoolean("first_app_use_key", false).commit();
        Activity a = open();
        ViewAnimator content = a.findViewById(R.id.notificationViewAnimator);
        assertTrue(await(() -> content.getDisplayedChild() == 2));
        a.findViewById(R.id.login).performClick();
        Intent next = awaitNextStarted(a);
        assertNotNull(next);
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
    }
}
