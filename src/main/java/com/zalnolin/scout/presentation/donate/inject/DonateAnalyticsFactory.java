/*
 * Supplies ErrorHandler by pulling a DonateActivity2, an AlbumRepository, a ScoutNavigator and a
 * DeleteAccountUseCase from its providers and handing them to
 * DonateActivityModule.provideDonateAnalytics. Construction only stores the providers, so nothing
 * is created until get(). The component wraps this factory in DoubleCheck, so get() runs once per
 * component.
 */
package com.zalnolin.scout.presentation.donate.inject;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.donate.DonateActivity2;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonateAnalyticsFactory implements Factory<ErrorHandler> {
  private final DonateActivityModule module;

  private final Provider<DonateActivity2> donateRouter;

  private final Provider<AlbumRepository> analyticsProvider;

  private final Provider<ScoutNavigator> basePresenter;

  private final Provider<DeleteAccountUseCase> componentProvider;

  public DonateAnalyticsFactory(DonateActivityModule module, Provider<DonateActivity2> donateRouter, Provider<AlbumRepository> analyticsProvider, Provider<ScoutNavigator> basePresenter, Provider<DeleteAccountUseCase> componentProvider) {
    this.module = module;
    this.donateRouter = donateRouter;
    this.analyticsProvider = analyticsProvider;
    this.basePresenter = basePresenter;
    this.componentProvider = componentProvider;
  }

  public static Factory<ErrorHandler> create(DonateActivityModule module, Provider<DonateActivity2> donateRouter, Provider<AlbumRepository> analyticsProvider, Provider<ScoutNavigator> basePresenter, Provider<DeleteAccountUseCase> componentProvider) {
    return new DonateAnalyticsFactory(module, donateRouter, analyticsProvider, basePresenter, componentProvider);
  }

  @Override
  public ErrorHandler get() {
    // Providers resolve left to right. The view and navigator come back as the component's cached
    // instances, while the repository and use case are fetched from the application component
    // anew.
    ErrorHandler provided = module.provideDonateAnalytics(donateRouter.get(), analyticsProvider.get(), basePresenter.get(), componentProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
