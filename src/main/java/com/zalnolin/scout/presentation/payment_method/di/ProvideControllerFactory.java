/*
 * Builds the PaymentMethodPresenter, the top of the screen's graph, from six provided inputs. Each
 * get() pulls every input from its provider in the order of provideController's parameters and
 * lets the module construct the presenter. A null result is rejected. The factory holds only
 * providers, not values, so whether the inputs are shared depends on the providers it is given.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.domain.model.RequestCreator;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodPresenter;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * In the component every provider passed here is memoized, so one get() yields a presenter whose
 * view and navigator are the same objects the error handler holds.
 */
public final class ProvideControllerFactory implements Factory<PaymentMethodPresenter> {
  private final PaymentMethodModule module;

  private final Provider<PaymentMethodModel> paymentMethodPresenterProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<RequestCreator> requestCreatorProvider;

  private final Provider<DonationPaymentInfoParcelPacker> donateProvider;

  private final Provider<ErrorHandler> eventHandlerProvider;

  /**
   * Also passed, memoized, into the error handler's factory, which is why both ends see one view.
   */
  private final Provider<PaymentMethodView> actionProvider;

  public ProvideControllerFactory(
      PaymentMethodModule module,
      Provider<PaymentMethodModel> paymentMethodPresenterProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<RequestCreator> requestCreatorProvider,
      Provider<DonationPaymentInfoParcelPacker> donateProvider,
      Provider<ErrorHandler> eventHandlerProvider,
      Provider<PaymentMethodView> actionProvider) {
    this.module = module;
    this.paymentMethodPresenterProvider = paymentMethodPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.requestCreatorProvider = requestCreatorProvider;
    this.donateProvider = donateProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.actionProvider = actionProvider;
  }

  /**
   * Calling this resolves the whole graph below it. The error handler provider in turn pulls the
   * view, navigator and two application-component dependencies, so any failure there surfaces from
   * this call. A null from the module throws NullPointerException with the message below.
   */
  @Override
  public PaymentMethodPresenter get() {
    PaymentMethodPresenter presenter =
        module.provideController(
            paymentMethodPresenterProvider.get(),
            presenterProvider.get(),
            requestCreatorProvider.get(),
            donateProvider.get(),
            eventHandlerProvider.get(),
            actionProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Static entry point that the component uses. It is equivalent to the constructor and takes
   * arguments in the same order.
   */
  public static Factory<PaymentMethodPresenter> create(
      PaymentMethodModule module,
      Provider<PaymentMethodModel> paymentMethodPresenterProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<RequestCreator> requestCreatorProvider,
      Provider<DonationPaymentInfoParcelPacker> donateProvider,
      Provider<ErrorHandler> eventHandlerProvider,
      Provider<PaymentMethodView> actionProvider) {
    return new ProvideControllerFactory(
        module,
        paymentMethodPresenterProvider,
        presenterProvider,
        requestCreatorProvider,
        donateProvider,
        eventHandlerProvider,
        actionProvider);
  }
}
