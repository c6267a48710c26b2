/*
 * Supplies the NotificationManager by asking the service's own context for the notification system
 * service. The service must be attached to a context before this is called.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.di;

import android.app.NotificationManager;
import android.content.Context;

import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.FirebaseNotificationMessagingService;

public class NotificationManagerModule {
    private FirebaseNotificationMessagingService service;

    public NotificationManagerModule(FirebaseNotificationMessagingService service) {
        this.service = service;
    }

    NotificationManager provideNotificationManager() {
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
