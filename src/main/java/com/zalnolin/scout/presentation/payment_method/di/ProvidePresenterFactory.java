package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import d.a.b_2;
import d.a.c_2;

/**
 * Builds the ScoutNavigator from the module. It has no inputs from other providers.
 */
public final class ProvidePresenterFactory implements b_2<ScoutNavigator> {
  private final PaymentMethodModule module;

  public ProvidePresenterFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new ActivityNavigator over the module's activity.
   */
  @Override
  public ScoutNavigator get() {
    ScoutNavigator navigator = module.providePresenter();
    c_2.b(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  public static b_2<ScoutNavigator> create(PaymentMethodModule module) {
    return new ProvidePresenterFactory(module);
  }
}
