/*
 * Supplies the payment method screen's objects, and each method returns a new instance on every
 * call. Reuse is decided elsewhere, by the component's DoubleCheck wrappers, not here. The
 * navigator and the dialog helper are built around the activity held by the module. The model,
 * presenter, view and error handler are assembled only from their parameters.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.domain.model.RequestCreator;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodPresenter;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import app.logging.AlbumRepository;
import app.usecase.donation.InitialiseDonationUseCase;
import app.usecase.user.DeleteAccountUseCase;

public class PaymentMethodModule {

  /**
   * Set only by the constructor and read by the navigator and dialog helper builders.
   */
  private PaymentMethodActivity activity;

  public PaymentMethodModule(PaymentMethodActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns an ActivityNavigator over the held activity as the ScoutNavigator. The component keeps
   * one per component instance, and the presenter and error handler share it.
   */
  ScoutNavigator providePresenter() {
    return new ActivityNavigator(activity);
  }

  public DialogAndSnackbarHelper provideCommon() {
    return new DialogAndSnackbarHelper(activity);
  }

  /**
   * Builds the model from the InitialiseDonationUseCase that the component fetches from the
   * application component.
   */
  public PaymentMethodModel providePaymentMethodPresenter(InitialiseDonationUseCase nearestRequestsUseCase) {
    return new PaymentMethodModel(nearestRequestsUseCase);
  }

  /**
   * The component passes the same view and navigator here as to provideEventHandler, so the
   * presenter and the error handler act on shared instances.
   */
  public PaymentMethodPresenter provideController(PaymentMethodModel paymentMethodPresenter, ScoutNavigator presenter,
      RequestCreator requestCreator, DonationPaymentInfoParcelPacker donate, ErrorHandler eventHandler, PaymentMethodView action) {
    return new PaymentMethodPresenter(paymentMethodPresenter, presenter, requestCreator, donate, eventHandler, action);
  }

  PaymentMethodView provideAction(DialogAndSnackbarHelper common) {
    return new PaymentMethodView(common);
  }

  public ErrorHandler provideEventHandler(PaymentMethodView action, AlbumRepository albumRepository, ScoutNavigator presenter, DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(action, albumRepository, presenter, deleteAccountUseCase);
  }

  /**
   * Takes no dependencies, as does provideRequestCreator below.
   */
  DonationPaymentInfoParcelPacker provideDonate() {
    return new DonationPaymentInfoParcelPacker();
  }

  RequestCreator provideRequestCreator() {
    return new RequestCreator();
  }
}
