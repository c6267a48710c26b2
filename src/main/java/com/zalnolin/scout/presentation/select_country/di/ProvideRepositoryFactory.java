/*
 * Creates the SelectCountryModel from four country use cases obtained through Providers,
 * delegating construction to SelectCountryModule.provideRepository. The providers stay unresolved
 * until get(), so the use cases are looked up from the application component only when the model
 * is first needed. The component wraps this factory in DoubleCheck, so that lookup happens once
 * per component.
 */
package com.zalnolin.scout.presentation.select_country.di;

import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.country.UserCountryUseCase;
import com.zalnolin.scout.presentation.select_country.SelectCountryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<SelectCountryModel> {
  private final SelectCountryModule module;

  private final Provider<AllCountriesUseCase> sourceProvider;

  private final Provider<CountrySearchUseCase> cacheProvider;

  private final Provider<UserCountryUseCase> localProvider;

  private final Provider<SetCountryUseCase> remoteProvider;

  public ProvideRepositoryFactory(SelectCountryModule module,
      Provider<AllCountriesUseCase> sourceProvider,
      Provider<CountrySearchUseCase> cacheProvider,
      Provider<UserCountryUseCase> localProvider,
      Provider<SetCountryUseCase> remoteProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SelectCountryModel get() {
    // Argument order follows provideRepository: all countries, search, user country, set country.
    // A null model from the module raises NullPointerException with the message below instead of
    // propagating.
    return Preconditions.checkNotNull(
        module.provideRepository(
            sourceProvider.get(), cacheProvider.get(), localProvider.get(), remoteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCountryModel> create(SelectCountryModule module,
      Provider<AllCountriesUseCase> sourceProvider,
      Provider<CountrySearchUseCase> cacheProvider,
      Provider<UserCountryUseCase> localProvider,
      Provider<SetCountryUseCase> remoteProvider) {
    return new ProvideRepositoryFactory(
        module, sourceProvider, cacheProvider, localProvider, remoteProvider);
  }
}
