/*
 * Returns the FragmentManager from the module's provideFragmentManager, asking the module again on
 * each get and throwing instead of passing on null.
 */
package com.zalnolin.scout.presentation.details_news.di;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final DetailsNewsModule module;

  public ProvideFragmentManagerFactory(DetailsNewsModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is needed, because the FragmentManager comes from it with no other inputs.
   */
  public static Factory<FragmentManager> create(DetailsNewsModule module) {
    return new ProvideFragmentManagerFactory(module);
  }
}
