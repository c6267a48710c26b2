/*
 * Supplies the home screen's Context from HomeModule, which hands back the HomeActivity itself,
 * and throws NullPointerException instead of returning null.
 */
package com.zalnolin.scout.presentation.home.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final HomeModule module;

  public ContextFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(HomeModule module) {
    return new ContextFactory(module);
  }
}
