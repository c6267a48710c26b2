/*
 * Hands out the Context from NotificationModule.provideContext, which is the module's activity,
 * and turns a null result into a NullPointerException.
 */
package com.zalnolin.scout.presentation.notification.di;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final NotificationModule module;

  public ContextFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(NotificationModule module) {
    return new ContextFactory(module);
  }
}
