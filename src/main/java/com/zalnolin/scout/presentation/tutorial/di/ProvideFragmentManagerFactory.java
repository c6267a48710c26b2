/*
 * Dagger factory that hands out the activity's support FragmentManager by calling
 * TutorialModule.provideFragmentManager; it takes no other provider.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;

public final class ProvideFragmentManagerFactory implements dagger.internal.Factory<FragmentManager> {
  private final TutorialModule module;

  public ProvideFragmentManagerFactory(TutorialModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<FragmentManager> create(TutorialModule module) {
    return new ProvideFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    FragmentManager result = module.provideFragmentManager();
    // Fails fast with a NullPointerException if the activity returns no fragment manager.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
