/*
 * Dagger factory that calls HomeModule.provideBackgroundQueue on every get and throws
 * NullPointerException if it returns null, since the provision is not marked nullable.
 */
package com.zalnolin.scout.presentation.home.injection;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;

import dagger.internal.Factory;

public final class BackgroundFactory implements Factory<MoreActionReceiver> {
  private final HomeModule module;

  public BackgroundFactory(HomeModule module) {
    this.module = module;
  }

  public static Factory<MoreActionReceiver> create(HomeModule module) {
    return new BackgroundFactory(module);
  }

  @Override
  public MoreActionReceiver get() {
    MoreActionReceiver result = module.provideBackgroundQueue();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
