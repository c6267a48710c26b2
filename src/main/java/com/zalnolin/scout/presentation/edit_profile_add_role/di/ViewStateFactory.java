/*
 * Supplies a new EditProfileAddRoleModel from the module's provideViewState on each get, throwing
 * NullPointerException if it returns null; the component's DoubleCheck wrapper is what keeps a
 * single model per component.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.edit_profile_add_role.EditProfileAddRoleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateFactory implements Factory<EditProfileAddRoleModel> {
  private final EditProfileAddRoleModule module;

  public ViewStateFactory(EditProfileAddRoleModule module) {
    this.module = module;
  }

  public static Factory<EditProfileAddRoleModel> create(EditProfileAddRoleModule module) {
    return new ViewStateFactory(module);
  }

  @Override
  public EditProfileAddRoleModel get() {
    return Preconditions.checkNotNull(module.provideViewState(), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
