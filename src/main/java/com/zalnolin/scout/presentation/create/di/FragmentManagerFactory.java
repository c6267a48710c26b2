/*
 * Exposes the CreateActivity's support FragmentManager through
 * CreateModule.provideFragmentManager. Unlike most factories here, it hands back the activity's
 * existing manager rather than a fresh object, and it rejects null with NullPointerException.
 */
package com.zalnolin.scout.presentation.create.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final CreateModule module;

  public FragmentManagerFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager provided = module.provideFragmentManager();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FragmentManager> create(CreateModule module) {
    return new FragmentManagerFactory(module);
  }
}
