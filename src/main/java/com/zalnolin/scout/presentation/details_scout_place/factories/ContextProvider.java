/*
 * Supplies the screen's Context by asking DetailsScoutPlaceModule.getActivity on every get call,
 * and throws a NullPointerException with the given message if the module returns null.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final DetailsScoutPlaceModule module;

  public ContextProvider(DetailsScoutPlaceModule module) {
    this.module = module;
  }

  public static Factory<Context> create(DetailsScoutPlaceModule module) {
    return new ContextProvider(module);
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
