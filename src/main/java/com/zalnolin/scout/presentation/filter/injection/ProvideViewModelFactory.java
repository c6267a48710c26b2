/*
 * Builds a FilterView around a formatter. get() pulls the formatter from its provider and passes
 * it to FilterModule.provideViewModel, which creates a new view; a null result is rejected with a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;
import com.zalnolin.scout.presentation.filter.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<FilterView> {
  private final FilterModule module;

  private final Provider<CommaSeparatedFiltersFormatter> viewStateProvider;

  public ProvideViewModelFactory(
      FilterModule module, Provider<CommaSeparatedFiltersFormatter> viewStateProvider) {
    this.module = module;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public FilterView get() {
    // The formatter provider is queried on every call, but in FilterComponent it is memoized, so
    // every view built here would share one formatter.
    FilterView view = module.provideViewModel(viewStateProvider.get());
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static Factory<FilterView> create(
      FilterModule module, Provider<CommaSeparatedFiltersFormatter> viewStateProvider) {
    return new ProvideViewModelFactory(module, viewStateProvider);
  }
}
