/*
 * Asks FilterModule for a CommaSeparatedFiltersFormatter on each get(), and the module creates a
 * new one per call. Throws a NullPointerException with a message if the module returns null.
 * FilterComponent memoizes this factory, so one formatter serves the screen.
 */
package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewStateFactory implements Factory<CommaSeparatedFiltersFormatter> {
  private final FilterModule module;

  public ProvideViewStateFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public CommaSeparatedFiltersFormatter get() {
    CommaSeparatedFiltersFormatter formatter = module.provideViewState();
    Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  public static Factory<CommaSeparatedFiltersFormatter> create(FilterModule module) {
    return new ProvideViewStateFactory(module);
  }
}
