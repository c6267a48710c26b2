/*
 * Supplies the Context held by the places-service module to the generated component, asking the
 * module again on every get() with no caching of its own.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final PlacesServiceModule module;

  public ContextProvider(PlacesServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null Context from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(PlacesServiceModule module) {
    return new ContextProvider(module);
  }
}
