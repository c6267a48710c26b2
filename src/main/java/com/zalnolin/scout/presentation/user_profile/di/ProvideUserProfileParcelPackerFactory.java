/*
 * Supplies the UserProfileParcelPacker by calling the module's navigator() method on every get(),
 * with no inputs and no caching in this class. A null return is turned into a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserProfileParcelPackerFactory implements Factory<UserProfileParcelPacker> {
  private final UserProfileModule module;

  public ProvideUserProfileParcelPackerFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProfileParcelPacker get() {
    return Preconditions.checkNotNull(module.navigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileParcelPacker> create(UserProfileModule module) {
    return new ProvideUserProfileParcelPackerFactory(module);
  }
}
