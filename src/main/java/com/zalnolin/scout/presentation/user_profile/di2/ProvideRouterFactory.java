/*
 * Dagger factory for UserProfileParcelPacker that calls the module's provideProfileRouter with no
 * dependencies. get() throws a NullPointerException with the message below if the module returns
 * null, and whether instances repeat is up to the module.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRouterFactory implements Factory<UserProfileParcelPacker> {
  private final UserProfileModule module;

  public ProvideRouterFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProfileParcelPacker get() {
    return Preconditions.checkNotNull(
        module.provideProfileRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileParcelPacker> create(UserProfileModule module) {
    return new ProvideRouterFactory(module);
  }
}
