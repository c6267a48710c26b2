/*
 * Adapts PaymentMethodModule.providePresenter to a Dagger Factory, returning a ScoutNavigator over
 * the module's activity.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<ScoutNavigator> {
  private final PaymentMethodModule module;

  public ProvidePresenterFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException. The component memoizes this factory, so
   * the presenter and error handler share one navigator.
   */
  @Override
  public ScoutNavigator get() {
    ScoutNavigator navigator = module.providePresenter();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  public static Factory<ScoutNavigator> create(PaymentMethodModule module) {
    return new ProvidePresenterFactory(module);
  }
}
