/*
 * Supplies the Context held by DonationDetailsModule as a Dagger factory, calling provideContext
 * on every get and throwing NullPointerException if that returns null.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final DonationDetailsModule module;

  public ContextFactory(DonationDetailsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context returnValue = this.module.provideContext();
    if (returnValue == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return returnValue;
  }

  /**
   * Static creator the component uses; it only wraps the module, and nothing is resolved until
   * get.
   */
  public static Factory<Context> create(DonationDetailsModule module) {
    return new ContextFactory(module);
  }
}
