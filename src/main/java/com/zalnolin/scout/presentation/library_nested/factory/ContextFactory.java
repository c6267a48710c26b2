/*
 * Dagger factory that supplies the Context by asking the module on each get.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final LibraryNestedModule module;

  public ContextFactory(LibraryNestedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module reads the fragment's context, which is null while the fragment is detached; a
    // null here throws a NullPointerException.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(LibraryNestedModule module) {
    return new ContextFactory(module);
  }
}
