/*
 * Supplies the ScoutNavigator, an ActivityNavigator bound to the module's activity, to the error
 * handler and the presenter.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ScoutNavigator> {
  private final DonationUpdatesModule module;

  public PresenterProvider(DonationUpdatesModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(DonationUpdatesModule module) {
    return new PresenterProvider(module);
  }

  @Override
  public ScoutNavigator get() {
    // Both consumers share one navigator because the component memoizes this factory. A null
    // result fails fast.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
