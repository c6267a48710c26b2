package com.zalnolin.scout.presentation.details_scout_place.factories;

import androidx.fragment.app.i_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies i_2 from provideFragmentManager with no inputs. A null result throws
 * NullPointerException instead of being returned.
 */
public final class ScoutPlaceFragmentManagerFactory implements Factory<i_2> {
  private final DetailsScoutPlaceModule module;

  public ScoutPlaceFragmentManagerFactory(DetailsScoutPlaceModule module) {
    this.module = module;
  }

  public static Factory<i_2> createFactory(DetailsScoutPlaceModule module) {
    return new ScoutPlaceFragmentManagerFactory(module);
  }

  @Override
  public i_2 get() {
    return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
