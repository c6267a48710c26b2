/*
 * Generated Dagger factory that asks NotificationManagerModule for a NotificationManager on each
 * get() call. It throws NullPointerException if the module returns null. The injector wraps it in
 * DoubleCheck, which caches the value per injector.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.di;

import android.app.NotificationManager;

public final class NotificationManagerFactory implements dagger.internal.Factory<NotificationManager> {
  private final NotificationManagerModule module;

  public NotificationManagerFactory(NotificationManagerModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<NotificationManager> create(NotificationManagerModule module) {
    return new NotificationManagerFactory(module);
  }

  @Override
  public NotificationManager get() {
    NotificationManager notificationManager = module.provideNotificationManager();
    dagger.internal.Preconditions.checkNotNull(notificationManager, "Cannot return null from a non-@Nullable @Provides method");
    return notificationManager;
  }
}
