/*
 * Supplies a GeneralCellControl from UserProfileModule.provideViewHolder, built with a
 * LayoutInflater for the fragment's activity. Each get creates a new instance, a null result
 * raises a NullPointerException, and the component caches the first.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.label.GeneralCellControl;

import dagger.internal.Factory;

public final class ProfileViewHolderFactory implements Factory<GeneralCellControl> {
  private final UserProfileModule module;

  public ProfileViewHolderFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public GeneralCellControl get() {
    GeneralCellControl provided = module.provideViewHolder();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GeneralCellControl> create(UserProfileModule module) {
    return new ProfileViewHolderFactory(module);
  }
}
