package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.domain.model.RequestCreator;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodPresenter;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds the PaymentMethodPresenter, the object the activity receives as its presenter. It draws
 * on six providers, one per constructor argument.
 */
public final class ProvideControllerFactory implements b_2<PaymentMethodPresenter> {
  private final PaymentMethodModule module;

  private final a_2<PaymentMethodModel> paymentMethodPresenterProvider;

  private final a_2<ScoutNavigator> presenterProvider;

  private final a_2<RequestCreator> requestCreatorProvider;

  private final a_2<DonationPaymentInfoParcelPacker> donateProvider;

  private final a_2<ErrorHandler> eventHandlerProvider;

  private final a_2<PaymentMethodView> actionProvider;

  public ProvideControllerFactory(
      PaymentMethodModule module,
      a_2<PaymentMethodModel> paymentMethodPresenterProvider,
      a_2<ScoutNavigator> presenterProvider,
      a_2<RequestCreator> requestCreatorProvider,
      a_2<DonationPaymentInfoParcelPacker> donateProvider,
      a_2<ErrorHandler> eventHandlerProvider,
      a_2<PaymentMethodView> actionProvider) {
    this.module = module;
    this.paymentMethodPresenterProvider = paymentMethodPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.requestCreatorProvider = requestCreatorProvider;
    this.donateProvider = donateProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.actionProvider = actionProvider;
  }

  /**
   * Each call runs get() on all six providers in parameter order, and each of them resolves its
   * own inputs in turn. The order must match provideController: model, navigator, request creator,
   * packer, error handler, view.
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
    c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Static counterpart of the constructor. Arguments pass through unchanged and in the same order.
   */
  public static b_2<PaymentMethodPresenter> create(
      PaymentMethodModule module,
      a_2<PaymentMethodModel> paymentMethodPresenterProvider,
      a_2<ScoutNavigator> presenterProvider,
      a_2<RequestCreator> requestCreatorProvider,
      a_2<DonationPaymentInfoParcelPacker> donateProvider,
      a_2<ErrorHandler> eventHandlerProvider,
      a_2<PaymentMethodView> actionProvider) {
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
