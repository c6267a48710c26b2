/*
 * Produces a NotificationsSettingsModel from the read and update notification settings use cases.
 * It fetches both from its providers and passes them to the module's provideSettings.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory
    implements Factory<NotificationsSettingsModel> {
  private final NotificationsSettingsModule module;

  private final Provider<NotificationsSettingsUseCase> getRepositoryProvider;

  private final Provider<UpdateNotificationsSettingsUseCase> setRepositoryProvider;

  public SettingsPresenterFactory(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsUseCase> getRepositoryProvider,
      Provider<UpdateNotificationsSettingsUseCase> setRepositoryProvider) {
    this.module = module;
    this.getRepositoryProvider = getRepositoryProvider;
    this.setRepositoryProvider = setRepositoryProvider;
  }

  public static Factory<NotificationsSettingsModel> create(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsUseCase> getRepositoryProvider,
      Provider<UpdateNotificationsSettingsUseCase> setRepositoryProvider) {
    return new SettingsPresenterFactory(module, getRepositoryProvider, setRepositoryProvider);
  }

  /**
   * The read use case is fetched before the update one, and both go to the module. A null model
   * results in a NullPointerException with the given message.
   */
  @Override
  public NotificationsSettingsModel get() {
    return Preconditions.checkNotNull(
        module.provideSettings(
            getRepositoryProvider.get(),
            setRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
