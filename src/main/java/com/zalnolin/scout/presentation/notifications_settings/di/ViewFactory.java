/*
 * Supplies a DialogAndSnackbarHelper from the module's provideView. It takes no inputs and caches
 * nothing.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<DialogAndSnackbarHelper> {
  private final NotificationsSettingsModule module;

  public ViewFactory(NotificationsSettingsModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(
      NotificationsSettingsModule module) {
    return new ViewFactory(module);
  }

  /**
   * Builds a new helper for the module's activity on every call, and throws a NullPointerException
   * if the module returns null.
   */
  @Override
  public DialogAndSnackbarHelper get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
