/*
 * Supplies the activity's support FragmentManager by calling module.fragmentManager() on each
 * get(), and rejects a null result with a NullPointerException. The component memoizes it so the
 * adapter and view factories share one manager.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final UserProfileModule module;

  public FragmentManagerFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public FragmentManager get() {  
    return Preconditions.checkNotNull(module.fragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(UserProfileModule module) {  
    return new FragmentManagerFactory(module);
  }
}
