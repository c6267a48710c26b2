package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.navigation.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get(), so each call yields a new navigator unless the factory is
 * wrapped in a memoizing provider.
 */
public final class ResultsFactory implements Factory<AppNavigator> {
  private final FilterOrganizerModule module;

  public ResultsFactory(FilterOrganizerModule module) {
    this.module = module;
  }

  public static Factory<AppNavigator> create(FilterOrganizerModule module) {
    return new ResultsFactory(module);
  }

  @Override
  public AppNavigator get() {
    return Preconditions.checkNotNull(
        module.provideResults(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
