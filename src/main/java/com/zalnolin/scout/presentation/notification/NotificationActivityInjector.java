/*
 * Static setters that each assign one field of a NotificationActivity, the presenter or the view.
 * They perform no null checks.
 */
package com.zalnolin.scout.presentation.notification;

public final class NotificationActivityInjector {
    public static void injectNotificationPresenter(NotificationActivity activity,
                                                   NotificationPresenter notificationPresenter) {
        activity.notificationPresenter = notificationPresenter;
    }

    public static void injectNotificationView(NotificationActivity activity,
                                              NotificationFragment notificationView) {
        activity.notificationView = notificationView;
    }

}
