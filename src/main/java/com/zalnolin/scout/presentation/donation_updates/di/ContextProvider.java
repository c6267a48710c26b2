/*
 * Exposes the module's provideContext result, which is the activity itself, as a Dagger Factory of
 * Context.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final DonationUpdatesModule module;

  public ContextProvider(DonationUpdatesModule module) {
    this.module = module;
  }

  public static Factory<Context> create(DonationUpdatesModule module) {
    return new ContextProvider(module);
  }

  @Override
  public Context get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck, so the activity is
    // fetched once.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
