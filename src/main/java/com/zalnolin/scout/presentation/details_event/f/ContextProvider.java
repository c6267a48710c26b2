/*
 * Exposes DetailsEventModule.getContext through Dagger's Factory interface, so the component can
 * hand out the module's Context and fail at once if it is null.
 */
package com.zalnolin.scout.presentation.details_event.f;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {

  private final DetailsEventModule module;

  public ContextProvider(DetailsEventModule module) {
    this.module = module;
  }

  public static Factory<Context> create(DetailsEventModule module) {
    return new ContextProvider(module);
  }

  @Override
  public Context get() {
    Context provider = module.getContext();
    // A null Context throws NullPointerException with this message here instead of reaching the
    // objects built from it.
    Preconditions.checkNotNull(
        provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
