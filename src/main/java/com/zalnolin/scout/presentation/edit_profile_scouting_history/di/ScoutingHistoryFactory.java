/*
 * Supplies the scouting-history event set to Dagger by passing each get() call to the module's
 * provideEventSet and refusing a null result.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history.di;

import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryEventSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutingHistoryFactory implements Factory<ScoutingHistoryEventSet> {
  private final ScoutingHistoryModule module;

  public ScoutingHistoryFactory(ScoutingHistoryModule module) {
    this.module = module;
  }

  public static Factory<ScoutingHistoryEventSet> create(ScoutingHistoryModule module) {
    return new ScoutingHistoryFactory(module);
  }

  @Override
  public ScoutingHistoryEventSet get() {
    ScoutingHistoryEventSet proxyEventSet = module.provideEventSet();
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null to whoever asked for the event set.
    Preconditions.checkNotNull(proxyEventSet, "Cannot return null from a non-@Nullable @Provides method");
    return proxyEventSet;
  }
}
