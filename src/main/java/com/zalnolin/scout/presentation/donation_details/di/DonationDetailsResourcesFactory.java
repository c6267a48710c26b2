/*
 * Dagger Factory that produces a ShareMessageFormatter. get() fetches the current Context from its
 * provider and passes it to DonationDetailsModule.provideShareMessageFormatter. Both the provider
 * and the module are called again on every request.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationDetailsResourcesFactory implements Factory<ShareMessageFormatter> {
  private final DonationDetailsModule module;

  /**
   * Source of the Android Context the formatter is built from. It is read only inside get(), not
   * at construction.
   */
  private final Provider<Context> contextProvider;

  public DonationDetailsResourcesFactory(DonationDetailsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<ShareMessageFormatter> create(DonationDetailsModule module,
      Provider<Context> contextProvider) {
    return new DonationDetailsResourcesFactory(module, contextProvider);
  }

  @Override
  public ShareMessageFormatter get() {
    ShareMessageFormatter result = module.provideShareMessageFormatter(contextProvider.get());
    // A null formatter from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
