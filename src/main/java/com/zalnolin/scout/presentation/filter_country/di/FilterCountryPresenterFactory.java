/*
 * Dagger factory for the CountryFilterFragment: each get() pulls a CountryAdapter from its
 * provider and passes it to FilterCountryModule.provideFilterCountryView.
 */
package com.zalnolin.scout.presentation.filter_country.di;

import com.zalnolin.scout.presentation.filter_country.CountryFilterFragment;
import com.zalnolin.scout.presentation.select_country.CountryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterCountryPresenterFactory
  implements Factory<CountryFilterFragment>
{
  private final FilterCountryModule module;
  private final Provider<CountryAdapter> presenterProvider;
  
  public FilterCountryPresenterFactory(FilterCountryModule paramFilterCountryModule, Provider<CountryAdapter> paramProvider)
  {
    this.module = paramFilterCountryModule;
    this.presenterProvider = paramProvider;
  }
  
  public static Factory<CountryFilterFragment> create(FilterCountryModule paramFilterCountryModule, Provider<CountryAdapter> paramProvider)
  {
    return new FilterCountryPresenterFactory(paramFilterCountryModule, paramProvider);
  }
  
  @Override
  public CountryFilterFragment get()
  {
    // The adapter is fetched before the module call, so a failing adapter provider stops
    // construction. A null fragment throws a NullPointerException with this message.
    return (CountryFilterFragment)Preconditions.checkNotNull(this.module.provideFilterCountryView((CountryAdapter)this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
