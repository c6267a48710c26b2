/*
 * Supplies the activity's support FragmentManager through HomeModule on each get, throwing
 * NullPointerException if the module yields null.
 */
package com.zalnolin.scout.presentation.home.injection;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final HomeModule module;

  public FragmentManagerFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Through the component's cached wrapper, this one manager is shared by HomeTabsAdapter and
    // HomeFragment.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(HomeModule module) {
    return new FragmentManagerFactory(module);
  }
}
