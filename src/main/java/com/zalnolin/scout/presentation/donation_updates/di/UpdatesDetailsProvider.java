/*
 * Supplies the UpdateParcelPacker that the presenter receives, through the module's
 * provideUpdatesDetailsPresenter.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatesDetailsProvider implements Factory<UpdateParcelPacker> {
  private final DonationUpdatesModule module;

  public UpdatesDetailsProvider(DonationUpdatesModule module) {
    this.module = module;
  }

  public static Factory<UpdateParcelPacker> create(DonationUpdatesModule module) {
    return new UpdatesDetailsProvider(module);
  }

  @Override
  public UpdateParcelPacker get() {
    // The module builds a new packer on each call and takes no arguments. Caching comes from the
    // component, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdatesDetailsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
