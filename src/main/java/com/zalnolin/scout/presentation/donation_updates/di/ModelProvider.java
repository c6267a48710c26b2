/*
 * Supplies the DonationUpdatesAdapter that the list view receives, through the module's
 * provideModel.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProvider implements Factory<DonationUpdatesAdapter> {
  private final DonationUpdatesModule module;

  public ModelProvider(DonationUpdatesModule module) {
    this.module = module;
  }

  public static Factory<DonationUpdatesAdapter> create(DonationUpdatesModule module) {
    return new ModelProvider(module);
  }

  @Override
  public DonationUpdatesAdapter get() {
    // The module returns a new adapter on each call, but the component's DoubleCheck wrapper keeps
    // one per component. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
