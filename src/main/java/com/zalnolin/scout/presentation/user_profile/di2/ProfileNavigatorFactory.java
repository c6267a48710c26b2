/*
 * Supplies a ScoutNavigator from UserProfileModule.provideNavigator, which builds a new
 * ActivityNavigator on the fragment's activity on each call. The component wraps this factory in
 * DoubleCheck so that one navigator is shared.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class ProfileNavigatorFactory implements Factory<ScoutNavigator> {
  private final UserProfileModule module;

  public ProfileNavigatorFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScoutNavigator> create(UserProfileModule module) {
    return new ProfileNavigatorFactory(module);
  }
}
