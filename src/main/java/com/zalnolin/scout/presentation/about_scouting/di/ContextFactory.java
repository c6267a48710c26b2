/*
 * Supplies the module's activity as the Context on each get, throwing NullPointerException if the
 * module was built with a null activity.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AboutScoutingModule module;

  public ContextFactory(AboutScoutingModule module) {
    this.module = module;
  }

  public static Factory<Context> create(AboutScoutingModule module) {
    return new ContextFactory(module);
  }

  @Override
  public Context get() {
    Context result = module.getActivityContext();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
