/*
 * Supplies the EndlessScrollListener from NotificationModule.provideScrollListener, which makes a
 * new one per call. A null result raises NullPointerException, and the component's DoubleCheck
 * wrapper keeps one listener per component.
 */
package com.zalnolin.scout.presentation.notification.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;

public final class ScrollListenerFactory implements Factory<EndlessScrollListener> {
  private final NotificationModule module;

  public ScrollListenerFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    EndlessScrollListener provided = module.provideScrollListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EndlessScrollListener> create(NotificationModule module) {
    return new ScrollListenerFactory(module);
  }
}
