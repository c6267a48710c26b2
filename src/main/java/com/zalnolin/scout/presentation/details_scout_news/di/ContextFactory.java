/*
 * Exposes the module's Context binding: each get() returns whatever provideContext returns, which
 * is the activity the module was built with.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final DetailsScoutNewsModule module;

  public ContextFactory(DetailsScoutNewsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Fails fast with a NullPointerException if the module was given no activity.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DetailsScoutNewsModule module) {
    return new ContextFactory(module);
  }
}
