/*
 * Supplies a ScoutNavigator from DonationsModule.provideView, which creates a new
 * ActivityNavigator on each call. The component caches this factory, so the adapter and the
 * ErrorHandler share one navigator. A null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.donations.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ScoutNavigator> {
  private final DonationsModule module;

  public ViewFactory(DonationsModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(DonationsModule module) {
    return new ViewFactory(module);
  }
}
