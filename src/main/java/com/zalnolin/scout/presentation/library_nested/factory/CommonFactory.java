/*
 * Supplies an EndlessScrollListener to Dagger by calling the module's createScrollListener on each
 * get, with no caching in this class.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFactory implements Factory<EndlessScrollListener> {
  private final LibraryNestedModule module;

  public CommonFactory(LibraryNestedModule module) {
    this.module = module;
  }

  public static Factory<EndlessScrollListener> create(LibraryNestedModule module) {
    return new CommonFactory(module);
  }

  @Override
  public EndlessScrollListener get() {
    // A null result throws NullPointerException with this message instead of reaching whatever
    // depends on the listener.
    return Preconditions.checkNotNull(
        module.createScrollListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
