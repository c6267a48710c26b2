/*
 * Supplies a FragmentManager from the module's provideFragmentManager, which takes no inputs. The
 * manager type is one of DetailsEventScreenFactory's dependencies.
 */
package com.zalnolin.scout.presentation.details_event.f;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final DetailsEventModule module;

  public FragmentManagerFactory(DetailsEventModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor, typed as Factory<FragmentManager>.
   */
  public static Factory<FragmentManager> create(DetailsEventModule module) {
    return new FragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    FragmentManager result = module.provideFragmentManager();
    // A null manager throws NullPointerException with this message. Each get() calls the module
    // again.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
