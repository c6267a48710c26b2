/*
 * Produces a NotificationsSettingsView by fetching a DialogAndSnackbarHelper from its provider and
 * handing it to the module's provideInteractor. Caching is left to the caller.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<NotificationsSettingsView> {
  private final NotificationsSettingsModule module;

  private final Provider<DialogAndSnackbarHelper> viewMVIProvider;

  public ScreenPresenterFactory(
      NotificationsSettingsModule module, Provider<DialogAndSnackbarHelper> viewMVIProvider) {
    this.module = module;
    this.viewMVIProvider = viewMVIProvider;
  }

  public static Factory<NotificationsSettingsView> create(
      NotificationsSettingsModule module, Provider<DialogAndSnackbarHelper> viewMVIProvider) {
    return new ScreenPresenterFactory(module, viewMVIProvider);
  }

  /**
   * Each call fetches the helper and builds a new view. A null result from the module throws a
   * NullPointerException with the given message.
   */
  @Override
  public NotificationsSettingsView get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(viewMVIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
