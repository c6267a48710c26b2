/*
 * Dagger factory that returns ShareModule.provideContext() on each get().
 * Preconditions.checkNotNull throws if the module returns null. Caching happens in
 * ShareComponent's DoubleCheck wrapper, not here.
 */
package com.zalnolin.scout.presentation.share.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ShareModule module;

  public ContextFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ShareModule module) {
    return new ContextFactory(module);
  }
}
