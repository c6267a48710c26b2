/*
 * Supplies the ScoutNavigator by delegating to SelectCountryModule.providePresenter, which wraps
 * the module's activity in an ActivityNavigator. This factory keeps no instance, so caching is
 * left to the component's DoubleCheck wrapper.
 */
package com.zalnolin.scout.presentation.select_country.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<ScoutNavigator> {
  private final SelectCountryModule module;

  public ProvidePresenterFactory(SelectCountryModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(SelectCountryModule module) {
    return new ProvidePresenterFactory(module);
  }
}
