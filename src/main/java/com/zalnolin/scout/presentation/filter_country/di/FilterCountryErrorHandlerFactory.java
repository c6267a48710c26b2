/*
 * Dagger factory that builds the country-filter screen's ErrorHandler. It takes four dependencies,
 * one from each provider, and hands them to FilterCountryModule.provideErrorHandler. The module
 * and providers are fixed at construction. Each get() call runs the module method again, so
 * whether instances are shared depends on the providers passed in.
 */
package com.zalnolin.scout.presentation.filter_country.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_country.CountryFilterFragment;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterCountryErrorHandlerFactory
  implements Factory<ErrorHandler>
{
  private final Provider<AlbumRepository> dataProvider;
  private final FilterCountryModule module;
  private final Provider<ScoutNavigator> navigationProvider;
  private final Provider<DeleteAccountUseCase> schedulerProvider;
  private final Provider<CountryFilterFragment> presenterProvider;
  
  public FilterCountryErrorHandlerFactory(FilterCountryModule paramFilterCountryModule, Provider<CountryFilterFragment> paramProvider, Provider<AlbumRepository> paramProvider2, Provider<ScoutNavigator> paramProvider3, Provider<DeleteAccountUseCase> paramProvider4)
  {
    this.module = paramFilterCountryModule;
    this.presenterProvider = paramProvider;
    this.dataProvider = paramProvider2;
    this.navigationProvider = paramProvider3;
    this.schedulerProvider = paramProvider4;
  }
  
  /**
   * Static entry point that takes its arguments in the same order as the constructor: module,
   * fragment, repository, navigator, use case.
   */
  public static Factory<ErrorHandler> create(FilterCountryModule paramFilterCountryModule, Provider<CountryFilterFragment> paramProvider, Provider<AlbumRepository> paramProvider2, Provider<ScoutNavigator> paramProvider3, Provider<DeleteAccountUseCase> paramProvider4)
  {
    return new FilterCountryErrorHandlerFactory(paramFilterCountryModule, paramProvider, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public ErrorHandler get()
  {
    // Providers are read in argument order. If the module returns null, Preconditions.checkNotNull
    // throws a NullPointerException with this message instead of returning.
    return (ErrorHandler)Preconditions.checkNotNull(this.module.provideErrorHandler((CountryFilterFragment)this.presenterProvider.get(), (AlbumRepository)this.dataProvider.get(), (ScoutNavigator)this.navigationProvider.get(), (DeleteAccountUseCase)this.schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
