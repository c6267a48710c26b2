/*
 * Dagger Factory that returns the AndroidX FragmentManager from
 * DonationDetailsModule.provideFragmentManager. It has no provider inputs, so the module alone
 * decides which manager comes back, and each get() asks it again.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<androidx.fragment.app.FragmentManager> {
  private final DonationDetailsModule module;

  public FragmentManagerFactory(DonationDetailsModule module) {
    this.module = module;
  }

  public static Factory<androidx.fragment.app.FragmentManager> create(DonationDetailsModule module) {
    return new FragmentManagerFactory(module);
  }

  @Override
  public androidx.fragment.app.FragmentManager get() {
    androidx.fragment.app.FragmentManager result = module.provideFragmentManager();
    // A null manager fails here with a NullPointerException.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
