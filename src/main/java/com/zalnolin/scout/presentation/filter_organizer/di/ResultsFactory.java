/*
 * Supplies a ScoutNavigator by delegating to FilterOrganizerModule.provideResults, which wraps the
 * module's activity in an ActivityNavigator.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultsFactory implements Factory<ScoutNavigator> {
  private final FilterOrganizerModule module;

  public ResultsFactory(FilterOrganizerModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(FilterOrganizerModule module) {
    return new ResultsFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // Returns a new navigator on each call; the component memoizes it so the error handler and the
    // presenter share one.
    return Preconditions.checkNotNull(
        module.provideResults(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
