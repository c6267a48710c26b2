/*
 * Supplies an EndlessScrollListener from the module's no-argument provideAdapter method and throws
 * NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<EndlessScrollListener> {
  private final GlobalSearchModule module;

  public NavigatorFactory(GlobalSearchModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    // No provider is involved, so the listener's setup is whatever the module does; this factory
    // adds only the null check and no caching.
    EndlessScrollListener result = module.provideAdapter();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<EndlessScrollListener> create(GlobalSearchModule module) {
    return new NavigatorFactory(module);
  }
}
