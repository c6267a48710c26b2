/*
 * Gives Dagger a ScoutNavigator taken from the module's provideScoutingPresenter method and
 * rejects null.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterStateFactory implements Factory<ScoutNavigator> {
  private final ScoutingAroundMeModule module;

  public PresenterStateFactory(ScoutingAroundMeModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideScoutingPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(ScoutingAroundMeModule module) {
    return new PresenterStateFactory(module);
  }
}
