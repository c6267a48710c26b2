/*
 * Adapts LibraryModule.provideFragmentManager to Dagger's Factory interface. Each get returns the
 * activity's support fragment manager, and a null result raises a NullPointerException with the
 * given message.
 */
package com.zalnolin.scout.presentation.library.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final LibraryModule module;

  public ProvideFragmentManagerFactory(LibraryModule module) {
    this.module = module;
  }

  public static Factory<FragmentManager> create(LibraryModule module) {
    return new ProvideFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
