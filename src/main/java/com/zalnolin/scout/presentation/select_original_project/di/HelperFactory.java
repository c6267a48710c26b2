/*
 * Supplies the EndlessScrollListener from the module's provideHelper; the component memoizes it so
 * the view and its list share one listener.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<EndlessScrollListener> {
  private final SelectOriginalProjectModule module;

  public HelperFactory(SelectOriginalProjectModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    // A null from provideHelper fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndlessScrollListener> create(SelectOriginalProjectModule module) {
    return new HelperFactory(module);
  }
}
