/*
 * Dagger factory that supplies the Context returned by a DetailsNewsModule: each get() asks the
 * module and throws NullPointerException if it returns null. DaggerDetailsNewsComponent wraps it
 * in DoubleCheck, so one Context serves each component.
 */
package com.zalnolin.scout.presentation.details_news.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final DetailsNewsModule module;

  public ContextProvider(DetailsNewsModule module) {
    this.module = module;
  }

  public static Factory<Context> create(DetailsNewsModule module) {
    return new ContextProvider(module);
  }

  @Override
  public Context get() {
    Context result = module.getContext();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
