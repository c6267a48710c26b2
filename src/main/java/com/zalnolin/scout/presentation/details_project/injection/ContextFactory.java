/*
 * Supplies the screen's Context to the injection graph by asking the module for it on each get(),
 * and throws a NullPointerException with the message below if the module returns null.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final DetailsProjectModule module;

  public ContextFactory(DetailsProjectModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper that DetailsProjectComponent.initialize uses; the component then wraps
   * the result in DoubleCheck.
   */
  public static Factory<Context> create(DetailsProjectModule module) {
    return new ContextFactory(module);
  }
}
