package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import app.usecase.donation.InitialiseDonationUseCase;
import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds the PaymentMethodModel from the module and the donation use case provider.
 */
public final class ProvideModelFactory implements b_2<PaymentMethodModel> {
  private final PaymentMethodModule module;

  private final a_2<InitialiseDonationUseCase> repositoryProvider;

  public ProvideModelFactory(
      PaymentMethodModule module, a_2<InitialiseDonationUseCase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The use case is fetched from repositoryProvider on every call and wrapped in a new
   * PaymentMethodModel.
   */
  @Override
  public PaymentMethodModel get() {
    PaymentMethodModel model = module.providePaymentMethodPresenter(repositoryProvider.get());
    c_2.b(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static b_2<PaymentMethodModel> create(
      PaymentMethodModule module, a_2<InitialiseDonationUseCase> repositoryProvider) {
    return new ProvideModelFactory(module, repositoryProvider);
  }
}
