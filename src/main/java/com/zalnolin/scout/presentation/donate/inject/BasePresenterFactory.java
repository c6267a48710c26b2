/*
 * Supplies the ScoutNavigator for the donate graph by calling
 * DonateActivityModule.provideBasePresenter, which builds a new ActivityNavigator on each get().
 * The component wraps this factory in DoubleCheck, so DonatePresenter and ErrorHandler share one
 * instance.
 */
package com.zalnolin.scout.presentation.donate.inject;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;

public final class BasePresenterFactory implements Factory<ScoutNavigator> {
  private final DonateActivityModule module;

  public BasePresenterFactory(DonateActivityModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(DonateActivityModule module) {
    return new BasePresenterFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideBasePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
