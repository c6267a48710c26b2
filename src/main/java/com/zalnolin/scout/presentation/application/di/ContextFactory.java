/*
 * A Dagger factory for the Context returned by AndroidModule.provideContext, which is the
 * application object itself.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AndroidModule module;

  public ContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with a NullPointerException instead of reaching whatever
    // needed the Context.
    return dagger.internal.Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(AndroidModule module) {
    return new ContextFactory(module);
  }
}
