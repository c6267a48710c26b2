/*
 * Supplies DonateModel from four application-level use cases: get() resolves each provider and
 * passes the results to DonateActivityModule.provideDonateModel. These providers read straight
 * from the ApplicationComponent, so each get() asks it again. The component caches the resulting
 * model with DoubleCheck, so get() runs once per component.
 */
package com.zalnolin.scout.presentation.donate.inject;

import app.auth.UserProfileUseCase;
import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.donate.DonateModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonatePresenterModelFactory implements Factory<DonateModel> {
  private final DonateActivityModule module;

  private final Provider<GetDonationsProjectUseCase> dataProvider;

  private final Provider<UserStatusUseCase> settingsProvider;

  private final Provider<GetDonationTokenUseCase> configProvider;

  private final Provider<UserProfileUseCase> userProvider;

  public DonatePresenterModelFactory(DonateActivityModule module, Provider<GetDonationsProjectUseCase> dataProvider, Provider<UserStatusUseCase> settingsProvider, Provider<GetDonationTokenUseCase> configProvider, Provider<UserProfileUseCase> userProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
  }

  public static Factory<DonateModel> create(DonateActivityModule module, Provider<GetDonationsProjectUseCase> dataProvider, Provider<UserStatusUseCase> settingsProvider, Provider<GetDonationTokenUseCase> configProvider, Provider<UserProfileUseCase> userProvider) {
    return new DonatePresenterModelFactory(module, dataProvider, settingsProvider, configProvider, userProvider);
  }

  @Override
  public DonateModel get() {
    // Arguments follow provideDonateModel's order: GetDonationsProjectUseCase, UserStatusUseCase,
    // GetDonationTokenUseCase, UserProfileUseCase. A provider throws NullPointerException before
    // the module is called if the application component returns null.
    DonateModel provided = module.provideDonateModel(dataProvider.get(), settingsProvider.get(), configProvider.get(), userProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
