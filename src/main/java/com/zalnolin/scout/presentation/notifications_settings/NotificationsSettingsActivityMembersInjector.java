/*
 * Assigns the activity's presenter and view fields. These setters must run before getPresenter or
 * getView, which throw while the fields are still null.
 */
package com.zalnolin.scout.presentation.notifications_settings;

public final class NotificationsSettingsActivityMembersInjector {
  public static void injectPresenter(NotificationsSettingsActivity instance,
                                     NotificationsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(NotificationsSettingsActivity instance,
                                NotificationsSettingsView view) {
    instance.view = view;
  }
}
