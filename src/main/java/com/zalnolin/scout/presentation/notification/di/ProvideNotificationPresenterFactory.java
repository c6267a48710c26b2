/*
 * Dagger factory for NotificationPresenter. Its get method gathers an ErrorHandler, a
 * NotificationModel, a PermissionChecker2, a ScoutNavigator and the NotificationFragment from
 * their providers. It passes all five to provideNotificationViewModel on the module. The
 * constructor and the static create method are equivalent; create returns the instance typed as
 * Factory.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.NotificationFragment;
import com.zalnolin.scout.presentation.notification.NotificationModel;
import com.zalnolin.scout.presentation.notification.NotificationPresenter;
import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationPresenterFactory
  implements Factory<NotificationPresenter>
{
  private final NotificationModule module;
  private final Provider<ErrorHandler> errorHandler;
  private final Provider<NotificationModel> model;
  private final Provider<PermissionChecker2> permissions;
  private final Provider<ScoutNavigator> navigation;
  private final Provider<NotificationFragment> fragment;
  
  public ProvideNotificationPresenterFactory(NotificationModule module, Provider<ErrorHandler> errorHandler, Provider<NotificationModel> model, Provider<PermissionChecker2> permissions, Provider<ScoutNavigator> navigation, Provider<NotificationFragment> fragment)
  {
    this.module = module;
    this.errorHandler = errorHandler;
    this.model = model;
    this.permissions = permissions;
    this.navigation = navigation;
    this.fragment = fragment;
  }
  
  public static Factory<NotificationPresenter> create(NotificationModule module, Provider<ErrorHandler> errorHandler, Provider<NotificationModel> model, Provider<PermissionChecker2> permissions, Provider<ScoutNavigator> navigation, Provider<NotificationFragment> fragment)
  {
    return new ProvideNotificationPresenterFactory(module, errorHandler, model, permissions, navigation, fragment);
  }
  
  @Override
  public NotificationPresenter get()
  {
    // Arguments are resolved left to right in parameter order, so the error handler provider is
    // called first and the fragment provider last. If the module returns null, checkNotNull throws
    // a NullPointerException with the given message instead of injecting null.
    return Preconditions.checkNotNull(this.module.provideNotificationViewModel(this.errorHandler.get(), this.model.get(), this.permissions.get(), this.navigation.get(), this.fragment.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
