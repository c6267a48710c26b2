/*
 * Serves the activity's support fragment manager by calling provideFragmentManager on each get(),
 * keeping no value between calls.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final DetailsScoutNewsModule module;

  public FragmentManagerFactory(DetailsScoutNewsModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // A null manager from the activity stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(DetailsScoutNewsModule module) {
    return new FragmentManagerFactory(module);
  }
}
