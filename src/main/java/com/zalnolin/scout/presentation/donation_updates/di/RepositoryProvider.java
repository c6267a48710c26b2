/*
 * Creates the DonationUpdatesModel from the project updates use case, which the loader provider
 * fetches from the application component.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesModel;

import app.usecase.donation.GetProjectUpdatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory<DonationUpdatesModel> {
  private final DonationUpdatesModule module;

  /**
   * Not resolved until get() runs, so the application component is asked only when the model is
   * first needed.
   */
  private final Provider<GetProjectUpdatesUseCase> loaderProvider;

  public RepositoryProvider(DonationUpdatesModule module,
      Provider<GetProjectUpdatesUseCase> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  public static Factory<DonationUpdatesModel> create(DonationUpdatesModule module,
      Provider<GetProjectUpdatesUseCase> loaderProvider) {
    return new RepositoryProvider(module, loaderProvider);
  }

  @Override
  public DonationUpdatesModel get() {
    // Under the component's DoubleCheck this runs once, so the use case is requested once per
    // component. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRepository(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
