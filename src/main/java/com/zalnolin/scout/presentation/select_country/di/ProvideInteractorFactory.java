/*
 * Produces a SelectCountryView by fetching a CountryAdapter from its provider and passing it to
 * SelectCountryModule.provideInteractor. Each get() asks the adapter provider again, so whether
 * views share an adapter depends on how the result is wrapped. The component memoizes this
 * factory, so the adapter is fetched once per component.
 */
package com.zalnolin.scout.presentation.select_country.di;

import com.zalnolin.scout.presentation.select_country.CountryAdapter;
import com.zalnolin.scout.presentation.select_country.SelectCountryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<SelectCountryView> {
  private final SelectCountryModule module;

  private final Provider<CountryAdapter> adapterProvider;

  public ProvideInteractorFactory(SelectCountryModule module,
      Provider<CountryAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SelectCountryView get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCountryView> create(SelectCountryModule module,
      Provider<CountryAdapter> adapterProvider) {
    return new ProvideInteractorFactory(module, adapterProvider);
  }
}
