/*
 * Supplies a ScoutNavigator by calling the module's provideNavigator on each get; a null result
 * throws NullPointerException from Preconditions.checkNotNull with the given message, and nothing
 * is stored between calls.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final EditProfileAddRoleModule module;

  public NavigatorFactory(EditProfileAddRoleModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(EditProfileAddRoleModule module) {
    return new NavigatorFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(module.provideNavigator(), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
