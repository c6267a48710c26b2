/*
 * Adapts PaymentMethodModule.providePaymentMethodPresenter to a Dagger Factory. Each get() fetches
 * an InitialiseDonationUseCase and wraps it in a new PaymentMethodModel.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import app.usecase.donation.InitialiseDonationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<PaymentMethodModel> {
  private final PaymentMethodModule module;

  /**
   * Supplies the InitialiseDonationUseCase. In the component this provider is unmemoized and reads
   * from the application component.
   */
  private final Provider<InitialiseDonationUseCase> repositoryProvider;

  public ProvideModelFactory(
      PaymentMethodModule module, Provider<InitialiseDonationUseCase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A null model from the module throws NullPointerException. The component memoizes this factory,
   * so the use case is fetched once per component.
   */
  @Override
  public PaymentMethodModel get() {
    PaymentMethodModel model = module.providePaymentMethodPresenter(repositoryProvider.get());
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static Factory<PaymentMethodModel> create(
      PaymentMethodModule module, Provider<InitialiseDonationUseCase> repositoryProvider) {
    return new ProvideModelFactory(module, repositoryProvider);
  }
}
