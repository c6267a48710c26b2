/*
 * Wires a FirebaseNotificationMessagingService to the generated injector. The constructor fills a
 * builder with the application component found through the service's Application and with a module
 * bound to the service. inject builds a new injector each time, so each call gets its own cached
 * NotificationManager.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.FirebaseNotificationMessagingService;

public class NotificationMessagingComponent {
    private final DaggerNotificationMessagingInjector.Builder builder;

    public NotificationMessagingComponent(FirebaseNotificationMessagingService service) {
        DaggerNotificationMessagingInjector.Builder builder = DaggerNotificationMessagingInjector.create();
        // getApplication() only works once the service is attached, which is why this object is
        // constructed from onCreate.
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(service.getApplication()));
        builder.notificationManagerModule(new NotificationManagerModule(service));
        this.builder = builder;
    }

    public void inject(FirebaseNotificationMessagingService instance) {
        builder.build().inject(instance);
    }

    public interface Injector {
        void inject(FirebaseNotificationMessagingService instance);
    }
}
