/*
 * Exposes the module's activity as the Context binding and throws a NullPointerException with the
 * @Provides message if it is null. Within the component, only the item decoration factory consumes
 * it, through a DoubleCheck cache.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CreateSelectTopicsModule module;

  public ContextFactory(CreateSelectTopicsModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.getActivity();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Context> create(CreateSelectTopicsModule module) {

    return new ContextFactory(module);
  }
}
