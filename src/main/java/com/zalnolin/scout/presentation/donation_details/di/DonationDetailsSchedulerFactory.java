/*
 * Dagger Factory that produces a ShareHelper. get() takes a ShareMessageFormatter from its
 * provider and passes it to DonationDetailsModule.provideShareHelper. Building a ShareHelper
 * therefore always fetches a formatter first, and nothing is cached between calls.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationDetailsSchedulerFactory implements Factory<ShareHelper> {
  private final DonationDetailsModule module;

  /**
   * Yields the ShareMessageFormatter handed to the module. It is read only inside get().
   */
  private final Provider<ShareMessageFormatter> navigationProvider;

  public DonationDetailsSchedulerFactory(DonationDetailsModule module,
      Provider<ShareMessageFormatter> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static Factory<ShareHelper> create(DonationDetailsModule module,
      Provider<ShareMessageFormatter> navigationProvider) {
    return new DonationDetailsSchedulerFactory(module, navigationProvider);
  }

  @Override
  public ShareHelper get() {
    ShareHelper result = module.provideShareHelper(navigationProvider.get());
    // A null ShareHelper from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
