/*
 * Builds and applies the notification component for an activity in two steps: the constructor
 * prepares a builder holding a module for that activity, and inject adds the application component
 * taken from the activity's Application, then builds and injects. Every inject call builds a fresh
 * component, and with it a new fragment, adapter and presenter.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.notification.NotificationActivity;

public class NotificationInjector {

  private final DaggerNotificationComponent.Builder component;

  public NotificationInjector(NotificationActivity activity) {
    DaggerNotificationComponent.Builder builder = DaggerNotificationComponent.builder();
    NotificationModule module = new NotificationModule(activity);
    builder.setModule(module);
    this.component = builder;
  }

  public void inject(NotificationActivity activity) {
    component
        .setApplicationComponent(
            ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface ActivityInjector {
    void inject(NotificationActivity activity);
  }
}
