/*
 * Puts the fetch and update use cases behind two calls that each return a Single, so the presenter
 * talks to one object. A read returns the stored settings. A write passes the new settings along
 * and yields the settings that the update use case emits.
 */
package com.zalnolin.scout.presentation.notifications_settings;

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;
import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small facade over use cases.
 */
public class NotificationsSettingsModel {
  private final NotificationsSettingsUseCase getNotificationsSettingsUseCase;
  private final UpdateNotificationsSettingsUseCase setNotificationsSettingsUseCase;

  public NotificationsSettingsModel(NotificationsSettingsUseCase getNotificationsSettingsUseCase,
                                    UpdateNotificationsSettingsUseCase setNotificationsSettingsUseCase) {
    // Both use cases are required; a null throws at construction rather than on first use.
    Intrinsics.checkNotNullParameter(getNotificationsSettingsUseCase, "getNotificationsSettingsUseCase");
    Intrinsics.checkNotNullParameter(setNotificationsSettingsUseCase, "setNotificationsSettingsUseCase");
    this.getNotificationsSettingsUseCase = getNotificationsSettingsUseCase;
    this.setNotificationsSettingsUseCase = setNotificationsSettingsUseCase;
  }

  public Single<NotificationsSettings> getNotificationsSettings() {
    return this.getNotificationsSettingsUseCase.execute();
  }

  public Single<NotificationsSettings> setNotificationsSettings(NotificationsSettings notificationsSettings) {
    Intrinsics.checkNotNullParameter(notificationsSettings, "notificationsSettings");
    // The settings go in through withSettings, and execute is then called on whatever that
    // returns.
    return this.setNotificationsSettingsUseCase.withSettings(notificationsSettings).execute();
  }
}
