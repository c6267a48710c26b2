/*
 * Dagger factory that supplies a FragmentManager by calling the module's provideFragmentManager on
 * every get() call; the module is the only state it keeps.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutPlaceFragmentManagerFactory implements Factory<FragmentManager> {
  private final DetailsScoutPlaceModule module;

  public ScoutPlaceFragmentManagerFactory(DetailsScoutPlaceModule module) {
    this.module = module;
  }

  public static Factory<FragmentManager> createFactory(DetailsScoutPlaceModule module) {
    return new ScoutPlaceFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    // A null FragmentManager is rejected with NullPointerException rather than handed to the
    // consumer.
    return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
