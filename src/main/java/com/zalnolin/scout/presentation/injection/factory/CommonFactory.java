/*
 * Supplies the EndlessScrollListener binding from ProjectsModule.provideItemAdapter, which takes
 * no inputs, and rejects a null result with Preconditions.checkNotNull.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFactory implements Factory<EndlessScrollListener> {
  private final ProjectsModule module;

  public CommonFactory(ProjectsModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    return Preconditions.checkNotNull(module.provideItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory bound to the given module; the module itself is shared, not
   * copied.
   */
  public static Factory<EndlessScrollListener> create(ProjectsModule module) {
    return new CommonFactory(module);
  }
}
