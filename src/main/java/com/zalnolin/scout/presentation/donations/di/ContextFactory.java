/*
 * Hands out the module's Context, which DonationsModule.provideContext returns as the
 * DonationsActivity the module was built with. A null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.donations.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final DonationsModule module;

  public ContextFactory(DonationsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DonationsModule module) {
    return new ContextFactory(module);
  }
}
