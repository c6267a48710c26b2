/*
 * Shows a system notification for a Firebase push message, but only when the message has a title
 * or body and the user holds at least one role from the message's data payload. onMessageReceived
 * drops empty messages, fetchUserRolesAndNotify loads the user's roles through the injected use
 * case, and processRemoteMessage compares the roles and then builds and posts the notification.
 * The public fields are filled by setupInjection in onCreate, and they must be set before any log
 * or message handling uses them. A new token is stored in shared preferences, and the push
 * registration flag is cleared.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.user.UserRolesUseCase;
import app.logging.AlbumRepository;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.di.NotificationMessagingComponent;
import com.zalnolin.scout.presentation.home.HomeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.scout.android.R;

public class FirebaseNotificationMessagingService extends FirebaseMessagingService {

    private final String tag = FirebaseNotificationMessagingService.class.getSimpleName();

    /**
     * The same id is used to create the channel and to build every notification, so all of them
     * land in one channel.
     */
    private static final String CHANNEL_ID = "scout_notifications";

    /**
     * Set through FirebaseNotificationMessagingInjector, so the field stays public and is null
     * until onCreate has run setupInjection.
     */
    public UserRolesUseCase getUserRolesUseCase;

    public NotificationManager notificationManager;

    public AlbumRepository logger;

    /**
     * Holds only the most recent role lookup. onDestroy disposes it.
     */
    private Disposable userRolesSubscription;

    private void setupInjection() {
        new NotificationMessagingComponent(this).inject(this);
    }

    /**
     * If roles is empty the loop is skipped and the result is false, so a message with no data
     * values is never shown. Example: roles {"admin","scout"} and userRoles ["scout"] give true at
     * the second element.
     */
    private boolean containsAnyRole(Collection<String> roles, Collection<String> userRoles) {
        boolean rs = false;
        if (!roles.isEmpty()) {
            for (String role : roles) {
                if (userRoles.contains(role)) {
                    rs = true;
                    break;
                }
            }
        }

        return rs;
    }

    // True when both the title and the body are missing or blank.
    private boolean hasEmptyContent(RemoteMessage remoteMessage) {
        // If getNotification() is null, both sides are true, so the message counts as empty. Every
        // message that passes this check therefore has a non-null notification payload. Example:
        // title "Hi" with body "" is not empty.
        return (remoteMessage.getNotification() == null || remoteMessage.getNotification().getTitle() == null || StringsKt.isBlank(remoteMessage.getNotification().getTitle()))
                && (remoteMessage.getNotification() == null || remoteMessage.getNotification().getBody() == null || StringsKt.isBlank(remoteMessage.getNotification().getBody()));
    }

    private void processRemoteMessage(Collection<String> roles, Collection<String> userRoles, RemoteMessage remoteMessage) {
        if (containsAnyRole(roles, userRoles)) {
            String messageId = remoteMessage.getMessageId();
            // Throws NullPointerException when the message has no id, so no notification is posted
            // for it.
            Objects.requireNonNull(messageId);
            Notification notification = buildNotification(remoteMessage.getNotification());
            showNotification(messageId, notification);
        }
    }

    private void showNotification(String tag, Notification notification) {
        // Android identifies a notification by its tag and id pair. Each distinct message id gets
        // its own notification, and a repeated message id replaces the earlier one.
        notificationManager.notify(tag, 1000, notification);
    }

    private Notification buildNotification(RemoteMessage.Notification notificationMessage) {
        // From Android O on, a notification needs an existing channel. The channel is ensured on
        // every build.
        ensureNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        //noinspection ConstantConditions
        builder.setContentTitle(notificationMessage.getTitle() == null ? "" : notificationMessage.getTitle());
        // A null title or body becomes an empty string. The empty-content filter has already made
        // sure that at least one of them is non-blank.
        builder.setContentText(notificationMessage.getBody() == null ? "" : notificationMessage.getBody());
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_scout);
        builder.setContentIntent(createContentIntent());
        return builder.build();
    }

    private void ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset the importance or other
            // settings the user has changed, so repeating this call is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the log call below, because logger is only assigned by injection.
        setupInjection();
        logger.log(tag, "Created firebase notification messaging service");
    }

    @Override
    public void onDestroy() {
        if (userRolesSubscription != null) {
            userRolesSubscription.dispose();
        }

        super.onDestroy();
    }

    private void fetchUserRolesAndNotify(final RemoteMessage remoteMessage) {
        // Roles are the values of the data map, not its keys.
        final Collection<String> roles = remoteMessage.getData().values();

        // The subscription is replaced on each incoming message. Roles and the message are
        // captured so the callback can finish processing whenever the use case emits.
        userRolesSubscription = getUserRolesUseCase.doWorkUnscheduled()
                .subscribe(new Consumer<List<String>>() {
                       @Override
                       public void accept(List<String> userRoles) {
                           processRemoteMessage(roles, userRoles, remoteMessage);
                       }
                   },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Failures are only logged, and no notification is shown. A null
                                // exception message falls back to fixed text.
                                logger.log(tag, throwable.getMessage() == null ? "Error while getting user roles" : throwable.getMessage());
                            }
                        });
    }

    private PendingIntent createContentIntent() {
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the new
        // intent's extras. FLAG_IMMUTABLE stops receivers from altering it.
        return PendingIntent.getActivity(this, 2020,
                HomeActivity.Companion.createIntent(this, false),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onNewToken(String token) {
        // apply() writes asynchronously, so the new token may not be on disk yet when this method
        // returns.
        getSharedPreferences("device_token_prefs", MODE_PRIVATE).edit().putString("device_token_key", token).apply();
        // Removing the key means it is absent after every token change, whatever it held before.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().remove("user_registered_for_push_notifications_key").apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        logger.log(tag, "Message received: " + (remoteMessage.getNotification() == null || remoteMessage.getNotification().getTitle() == null ? "" : remoteMessage.getNotification().getTitle()));
        // Empty messages are logged above but never trigger the role lookup.
        if (!hasEmptyContent(remoteMessage)) {
            fetchUserRolesAndNotify(remoteMessage);
        }
    }

    public final AlbumRepository getLogger() {
        return logger;
    }

}
