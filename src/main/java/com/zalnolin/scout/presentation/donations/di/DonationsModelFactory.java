/*
 * Builds a DonationsModel by fetching a GetDonationProjectsUseCase from its provider and passing
 * it to DonationsModule.provideDonationsModel. In the component the use case comes through an
 * uncached ApplicationComponent provider, while the resulting model is cached.
 */
package com.zalnolin.scout.presentation.donations.di;

import app.usecase.donation.GetDonationProjectsUseCase;

import com.zalnolin.scout.presentation.donations.DonationsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationsModelFactory implements Factory<DonationsModel> {
  private final DonationsModule module;

  private final Provider<GetDonationProjectsUseCase> useCaseProvider;

  public DonationsModelFactory(DonationsModule module, Provider<GetDonationProjectsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DonationsModel get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDonationsModel(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DonationsModel> create(
      DonationsModule module,
      Provider<GetDonationProjectsUseCase> useCaseProvider) {
    return new DonationsModelFactory(module, useCaseProvider);
  }
}
