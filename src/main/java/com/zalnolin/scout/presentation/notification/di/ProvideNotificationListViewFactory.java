/*
 * Dagger factory for the NotificationFragment. On each get call it pulls a NotificationAdapter and
 * an EndlessScrollListener from their providers and passes both to provideNotificationFragment on
 * the module. Whether these are new or shared instances depends on how the providers are bound,
 * not on this class.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.notification.NotificationFragment;
import com.zalnolin.scout.presentation.notification.adapter.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationListViewFactory
  implements Factory<NotificationFragment>
{
  private final NotificationModule module;
  private final Provider<NotificationAdapter> adapter;
  private final Provider<EndlessScrollListener> scrollListener;
  
  public ProvideNotificationListViewFactory(NotificationModule module, Provider<NotificationAdapter> adapter, Provider<EndlessScrollListener> scrollListener)
  {
    this.module = module;
    this.adapter = adapter;
    this.scrollListener = scrollListener;
  }
  
  public static Factory<NotificationFragment> create(NotificationModule module, Provider<NotificationAdapter> adapter, Provider<EndlessScrollListener> scrollListener)
  {
    return new ProvideNotificationListViewFactory(module, adapter, scrollListener);
  }
  
  @Override
  public NotificationFragment get()
  {
    // Arguments are fetched left to right, adapter first. A null fragment from the module throws a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(this.module.provideNotificationFragment(this.adapter.get(), this.scrollListener.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
