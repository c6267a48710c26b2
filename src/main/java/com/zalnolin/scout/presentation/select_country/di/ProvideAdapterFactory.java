/*
 * Supplies CountryAdapter instances by delegating each get() to
 * SelectCountryModule.provideAdapter, with no caching of its own, so every call yields whatever
 * new object the module builds.
 */
package com.zalnolin.scout.presentation.select_country.di;

import com.zalnolin.scout.presentation.select_country.CountryAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAdapterFactory implements Factory<CountryAdapter> {
  private final SelectCountryModule module;

  public ProvideAdapterFactory(SelectCountryModule module) {
    this.module = module;
  }

  @Override
  public CountryAdapter get() {
    // A null from the module becomes a NullPointerException here instead of a null dependency
    // further down.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryAdapter> create(SelectCountryModule module) {
    return new ProvideAdapterFactory(module);
  }
}
