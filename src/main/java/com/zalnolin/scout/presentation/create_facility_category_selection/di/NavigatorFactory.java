/*
 * Wraps provideNavigator as a Factory. Each get makes a new ActivityNavigator on the module's
 * activity, so router and viewModel share one navigator only because the component wraps this
 * factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final CategorySelectionModule module;

  public NavigatorFactory(CategorySelectionModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(CategorySelectionModule module) {
    return new NavigatorFactory(module);
  }
}
