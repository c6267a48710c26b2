/*
 * Supplies DonatePresenter, the top of the donate graph, by resolving six providers and passing
 * the results to DonateActivityModule.provideDonateController. Construction only stores the
 * providers. The first get() pulls the model, navigator, renderer, error handler, OAuthManager and
 * view, and each of them builds its own inputs on the way.
 */
package com.zalnolin.scout.presentation.donate.inject;

import app.auth.OAuthManager;
import com.zalnolin.scout.presentation.donate.DonateActivity2;
import com.zalnolin.scout.presentation.donate.DonateModel;
import com.zalnolin.scout.presentation.donate.DonatePresenter;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonateControllerFactory implements Factory<DonatePresenter> {
  private final DonateActivityModule module;

  private final Provider<DonateModel> donatePresenterModel;

  private final Provider<ScoutNavigator> basePresenter;

  private final Provider<DonationPaymentInfoParcelPacker> donateView;

  private final Provider<ErrorHandler> donateAnalytics;

  private final Provider<OAuthManager> serviceProvider;

  /**
   * Supplies the DonateActivity2 passed as the last argument of provideDonateController;
   * donateView supplies the DonationPaymentInfoParcelPacker.
   */
  private final Provider<DonateActivity2> commonPresenter;

  public DonateControllerFactory(DonateActivityModule module, Provider<DonateModel> donatePresenterModel, Provider<ScoutNavigator> basePresenter, Provider<DonationPaymentInfoParcelPacker> donateView, Provider<ErrorHandler> donateAnalytics, Provider<OAuthManager> serviceProvider, Provider<DonateActivity2> commonPresenter) {
    this.module = module;
    this.donatePresenterModel = donatePresenterModel;
    this.basePresenter = basePresenter;
    this.donateView = donateView;
    this.donateAnalytics = donateAnalytics;
    this.serviceProvider = serviceProvider;
    this.commonPresenter = commonPresenter;
  }

  public static Factory<DonatePresenter> create(DonateActivityModule module, Provider<DonateModel> donatePresenterModel, Provider<ScoutNavigator> basePresenter, Provider<DonationPaymentInfoParcelPacker> donateView, Provider<ErrorHandler> donateAnalytics, Provider<OAuthManager> serviceProvider, Provider<DonateActivity2> commonPresenter) {
    return new DonateControllerFactory(module, donatePresenterModel, basePresenter, donateView, donateAnalytics, serviceProvider, commonPresenter);
  }

  @Override
  public DonatePresenter get() {
    // Resolving donateAnalytics before commonPresenter already creates the cached DonateActivity2
    // inside ErrorHandler, so the view passed last is that same object.
    DonatePresenter provided = module.provideDonateController(donatePresenterModel.get(), basePresenter.get(), donateView.get(), donateAnalytics.get(), serviceProvider.get(), commonPresenter.get());
    // Throwing here keeps a null presenter out of DoubleCheck's cache and out of the activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
