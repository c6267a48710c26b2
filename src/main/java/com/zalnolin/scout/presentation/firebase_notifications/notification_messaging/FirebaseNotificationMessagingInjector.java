/*
 * Static setters that write dependencies into the public fields of a
 * FirebaseNotificationMessagingService. The generated Dagger injector calls all three while it
 * injects a service instance. They assign whatever they are given, null included, and return
 * nothing.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging;

import android.app.NotificationManager;

import app.user.UserRolesUseCase;
import app.logging.AlbumRepository;

public final class FirebaseNotificationMessagingInjector {
    public static void setUserRolesUseCase(FirebaseNotificationMessagingService instance, UserRolesUseCase userRolesUseCase) {
        instance.getUserRolesUseCase = userRolesUseCase;
    }

    public static void setLogger(FirebaseNotificationMessagingService instance, AlbumRepository logger) {
        instance.logger = logger;
    }

    public static void setNotificationManager(FirebaseNotificationMessagingService instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
