package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;
import com.zalnolin.scout.presentation.filter.FilterView;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Each get() first fetches a formatter from viewStateProvider. It then passes it to
 * FilterModule.provideViewModel, which builds a new view around it.
 */
public final class ProvideViewModelFactory implements b_2<FilterView> {
  private final FilterModule module;

  private final a_2<CommaSeparatedFiltersFormatter> viewStateProvider;

  public ProvideViewModelFactory(
      FilterModule module, a_2<CommaSeparatedFiltersFormatter> viewStateProvider) {
    this.module = module;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public FilterView get() {
    FilterView view = module.provideViewModel(viewStateProvider.get());
    c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static b_2<FilterView> create(
      FilterModule module, a_2<CommaSeparatedFiltersFormatter> viewStateProvider) {
    return new ProvideViewModelFactory(module, viewStateProvider);
  }
}
