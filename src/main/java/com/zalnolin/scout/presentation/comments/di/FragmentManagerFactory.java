package com.zalnolin.scout.presentation.comments.di;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity's support fragment manager through CommentsModule.provideFragmentManager;
 * nothing new is created.
 */
public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final CommentsModule module;

  public FragmentManagerFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager instance = module.provideFragmentManager();
    // Null fails here with NullPointerException.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(CommentsModule module) {
    return new FragmentManagerFactory(module);
  }
}
