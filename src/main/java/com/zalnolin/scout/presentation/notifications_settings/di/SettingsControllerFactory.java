/*
 * Produces the NotificationsSettingsPresenter, which is the object the component injects as the
 * activity's presenter. It resolves the model, view, ErrorHandler and navigator from its providers
 * and hands them to the module's provideController. Sharing of those dependencies depends on the
 * providers passed in; in the component they are all cached.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsModel;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsPresenter;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsControllerFactory
    implements Factory<NotificationsSettingsPresenter> {
  private final NotificationsSettingsModule module;

  /**
   * Supplies the NotificationsSettingsModel despite its name. The other provider fields likewise
   * hold the view, the ErrorHandler and the navigator.
   */
  private final Provider<NotificationsSettingsModel> presenterProvider;

  private final Provider<NotificationsSettingsView> viewProvider;

  private final Provider<ErrorHandler> viewStateProvider;

  private final Provider<ScoutNavigator> controllerProvider;

  public SettingsControllerFactory(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsModel> presenterProvider,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<ErrorHandler> viewStateProvider,
      Provider<ScoutNavigator> controllerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.controllerProvider = controllerProvider;
  }

  public static Factory<NotificationsSettingsPresenter> create(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsModel> presenterProvider,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<ErrorHandler> viewStateProvider,
      Provider<ScoutNavigator> controllerProvider) {
    return new SettingsControllerFactory(
        module, presenterProvider, viewProvider, viewStateProvider, controllerProvider);
  }

  /**
   * Arguments are resolved in order: model, view, ErrorHandler, navigator. Resolving the
   * ErrorHandler may itself ask for the view and navigator again. A null result throws a
   * NullPointerException.
   */
  @Override
  public NotificationsSettingsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideController(
            presenterProvider.get(),
            viewProvider.get(),
            viewStateProvider.get(),
            controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
