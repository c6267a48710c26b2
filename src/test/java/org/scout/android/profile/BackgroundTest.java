/*
 * Robolectric tests that call the app's background entry points directly rather than through the
 * system: the app-update receiver, the messaging service's new-token callback and its message
 * callback. The token test shows registration happens when Home opens, read from the stub server's
 * recorded tokens, and the message test checks the posted notification through the notification
 * manager's shadow.
 */
package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import com.zalnolin.scout.presentation.background.AppUpdateBroadcastReceiver;
import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.FirebaseNotificationMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.scout.android.AppTestBase;

import java.util.Set;

/** App-update receiver, push token registration and push message. */
public class BackgroundTest extends AppTestBase {

    @Test
    public void appUpdateClearsOldPrefsOnceAndStoresVersion() {
        signIn("91");
        // The receiver is invoked by hand with the package-replaced action, as the system would
        // after an update.
        new AppUpdateBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // The stored version becomes 2 and the user token is gone, even though a user was signed
        // in.
        assertEquals(2, prefs().getInt("version_key", 0));
        assertFalse(prefs().contains("user_token_key"));
    }

    /**
     * True once the stub server has recorded a registration carrying this exact token.
     */
    private static boolean registered(String token) {
        return server.registeredTokens().stream().anyMatch(t -> token.equals(t.get("token")));
    }

    @Test
    public void pushTokenIsRegisteredWhenHomeOpensAndARefreshedOneOnItsNextStart() {
        server.addUser(92, "Gil", "Push", "pw");
        signIn("92");
        // The token is only handed to the service here; the test then waits for registration only
        // after Home opens.
        Robolectric.setupService(FirebaseNotificationMessagingService.class).onNewToken("device-token-92");
        home();
        assertTrue(await(() -> registered("device-token-92")));
        // The app also records that it registered.
        assertTrue(await(() -> prefs().getBoolean("user_registered_for_push_notifications_key", false)));
        // A second token followed by another Home start must be registered as well.
        Robolectric.setupService(FirebaseNotificationMessagingService.class).onNewToken("device-token-92b");
        home();
        assertTrue(await(() -> registered("device-token-92b")));
    }

    @Test
    public void pushMessageForTheUsersRoleIsNotified() {
        signIn("93");
        // The user's roles are stored so that they include the message's role.
        prefs().edit().putStringSet("user_roles", Set.of("authenticated user")).commit();
        Bundle b = new Bundle();
        // The google and gcm.n keys form a notification message with a title, as RemoteMessage
        // reads them from the bundle.
        b.putString("google.message_id", "m-93");
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Camp opens");
        b.putString("role", "authenticated user");
        RemoteMessage rm = new RemoteMessage(b);
        Robolectric.setupService(FirebaseNotificationMessagingService.class).onMessageReceived(rm);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = Shadows.shadowOf(manager);
        assertTrue(await(() -> nm.size() == 1));
        // The notification is looked up by the message id as tag and 1000 as id.
        Notification n = nm.getNotification("m-93", 1000);
        assertEquals("Camp opens", n.extras.getString(Notification.EXTRA_TITLE));
        // Posted on a channel that exists, so Android 8 and later show it.
        assertNotNull(n.getChannelId());
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
    }
}
