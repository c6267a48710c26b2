/*
 * Adapts PaymentMethodModule.provideRequestCreator to a Dagger Factory, returning a new
 * RequestCreator on each get().
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.domain.model.RequestCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRequestCreatorFactory implements Factory<RequestCreator> {
  private final PaymentMethodModule module;

  public ProvideRequestCreatorFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException. The component memoizes this factory, so
   * the presenter receives one RequestCreator.
   */
  @Override
  public RequestCreator get() {
    RequestCreator creator = module.provideRequestCreator();
    Preconditions.checkNotNull(creator, "Cannot return null from a non-@Nullable @Provides method");
    return creator;
  }

  public static Factory<RequestCreator> create(PaymentMethodModule module) {
    return new ProvideRequestCreatorFactory(module);
  }
}
