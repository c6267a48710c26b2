package com.zalnolin.scout.presentation.details_event.f;

import androidx.fragment.app.i_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies i_2 from DetailsEventModule.provideFragmentManager, which takes no inputs.
 * DetailsEventScreenFactory consumes it.
 */
public final class FragmentManagerFactory implements Factory<i_2> {
  private final DetailsEventModule module;

  public FragmentManagerFactory(DetailsEventModule module) {
    this.module = module;
  }

  public static Factory<i_2> create(DetailsEventModule module) {
    return new FragmentManagerFactory(module);
  }

  @Override
  public i_2 get() {
    i_2 result = module.provideFragmentManager();
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
