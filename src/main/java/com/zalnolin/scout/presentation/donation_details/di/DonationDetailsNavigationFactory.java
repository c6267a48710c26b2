/*
 * Dagger Factory that yields the ScoutNavigator built by DonationDetailsModule.provideNavigator.
 * It takes no other inputs, and each get() asks the module again.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationDetailsNavigationFactory implements Factory<ScoutNavigator> {
  private final DonationDetailsModule module;

  public DonationDetailsNavigationFactory(DonationDetailsModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(DonationDetailsModule module) {
    return new DonationDetailsNavigationFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator result = module.provideNavigator();
    // Rejects a null navigator with a NullPointerException, so consumers never see null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
