/*
 * Exposes the module's activity Context as a Factory and rejects a null result with a
 * NullPointerException; it has no other inputs, so each get returns what getActivityContext gives
 * at that moment.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ScoutingAroundMeModule module;

  public ContextFactory(ScoutingAroundMeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ScoutingAroundMeModule module) {
    return new ContextFactory(module);
  }
}
