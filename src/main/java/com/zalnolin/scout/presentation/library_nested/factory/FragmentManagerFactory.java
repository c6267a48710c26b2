/*
 * Exposes the module's getChildFragmentManager result as a FragmentManager binding, the type
 * LibraryPresenterFactory passes as the first argument to createView.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final LibraryNestedModule module;

  public FragmentManagerFactory(LibraryNestedModule module) {
    this.module = module;
  }

  public static Factory<FragmentManager> create(LibraryNestedModule module) {
    return new FragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    // The module is called again on every get with no caching, and a null manager throws
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(
        module.getChildFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
