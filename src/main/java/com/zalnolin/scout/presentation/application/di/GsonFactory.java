/*
 * Supplies the Gson that AndroidModule.provideGson returns, calling the module on every get with
 * no caching and throwing NullPointerException if the result is null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AndroidModule module;

  public GsonFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AndroidModule module) {
    return new GsonFactory(module);
  }
}
