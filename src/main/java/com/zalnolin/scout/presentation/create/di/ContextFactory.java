/*
 * Exposes the create screen's Context, which CreateModule.getContext returns as the CreateActivity
 * itself, and rejects a null result with NullPointerException so that consumers such as resource
 * lookups never receive null.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CreateModule module;

  public ContextFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.getContext();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Context> create(CreateModule module) {
    return new ContextFactory(module);
  }
}
