/*
 * Wraps CategorySelectionModule.provideContext as a Factory. It caches nothing, so each get asks
 * the module again. A null result throws NullPointerException with the message given.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CategorySelectionModule module;

  public ContextFactory(CategorySelectionModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CategorySelectionModule module) {
    return new ContextFactory(module);
  }
}
