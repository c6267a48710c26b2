/*
 * Dagger factory that supplies the country-filter screen's ScoutNavigator by calling
 * FilterCountryModule.provideNavigation on each get().
 */
package com.zalnolin.scout.presentation.filter_country.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCountryNavigationFactory
  implements Factory<ScoutNavigator>
{
  private final FilterCountryModule module;
  
  public FilterCountryNavigationFactory(FilterCountryModule paramFilterCountryModule)
  {
    this.module = paramFilterCountryModule;
  }
  
  public static Factory<ScoutNavigator> create(FilterCountryModule paramFilterCountryModule)
  {
    return new FilterCountryNavigationFactory(paramFilterCountryModule);
  }
  
  @Override
  public ScoutNavigator get()
  {
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the caller.
    return (ScoutNavigator)Preconditions.checkNotNull(this.module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
