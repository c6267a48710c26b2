/*
 * Hands Dagger the androidx FragmentManager returned by the module's provideFragmentManager and
 * throws if it is null.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<androidx.fragment.app.FragmentManager> {
  private final ScoutingAroundMeModule module;

  public FragmentManagerFactory(ScoutingAroundMeModule module) {
    this.module = module;
  }

  @Override
  public androidx.fragment.app.FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<androidx.fragment.app.FragmentManager> create(ScoutingAroundMeModule module) {
    return new FragmentManagerFactory(module);
  }
}
