package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;

import d.a.b_2;
import d.a.c_2;

/**
 * Each get() calls FilterModule.provideViewState again, which builds a new formatter every time.
 */
public final class ProvideViewStateFactory implements b_2<CommaSeparatedFiltersFormatter> {
  private final FilterModule module;

  public ProvideViewStateFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public CommaSeparatedFiltersFormatter get() {
    CommaSeparatedFiltersFormatter formatter = module.provideViewState();
    c_2.b(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  public static b_2<CommaSeparatedFiltersFormatter> create(FilterModule module) {
    return new ProvideViewStateFactory(module);
  }
}
