/*
 * Dagger factory for NotificationModel. Its get method pulls three use cases from their providers
 * and passes them, in order, to provideNotificationsInteractor on the module. eventProvider
 * supplies the UserStatusUseCase, formatterProvider supplies the NotificationsFeedUseCase and
 * navigationProvider supplies the UnreadNotificationsUseCase. Each call reads all three providers
 * again.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.notification.NotificationModel;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationModelFactory
  implements Factory<NotificationModel>
{
  private final NotificationModule model;
  private final Provider<UserStatusUseCase> eventProvider;
  private final Provider<NotificationsFeedUseCase> formatterProvider;
  private final Provider<UnreadNotificationsUseCase> navigationProvider;
  
  public ProvideNotificationModelFactory(NotificationModule model, Provider<UserStatusUseCase> eventProvider, Provider<NotificationsFeedUseCase> formatterProvider, Provider<UnreadNotificationsUseCase> navigationProvider)
  {
    this.model = model;
    this.eventProvider = eventProvider;
    this.formatterProvider = formatterProvider;
    this.navigationProvider = navigationProvider;
  }
  
  public static Factory<NotificationModel> create(NotificationModule model, Provider<UserStatusUseCase> eventProvider, Provider<NotificationsFeedUseCase> formatterProvider, Provider<UnreadNotificationsUseCase> navigationProvider)
  {
    return new ProvideNotificationModelFactory(model, eventProvider, formatterProvider, navigationProvider);
  }
  
  @Override
  public NotificationModel get()
  {
    // Providers are read left to right on each call: user status, then feed, then unread. If the
    // module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of injecting null.
    return Preconditions.checkNotNull(this.model.provideNotificationsInteractor(this.eventProvider.get(), this.formatterProvider.get(), this.navigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
