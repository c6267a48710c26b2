/*
 * Supplies an AddRoleFormValidator by calling the module's provideValidators on each get, so each
 * call reads the message strings again and builds new validator objects; a null result throws
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role.di;

import com.zalnolin.scout.presentation.edit_profile_add_role.AddRoleFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorsFactory implements Factory<AddRoleFormValidator> {
  private final EditProfileAddRoleModule module;

  public ValidatorsFactory(EditProfileAddRoleModule module) {
    this.module = module;
  }

  public static Factory<AddRoleFormValidator> create(EditProfileAddRoleModule module) {
    return new ValidatorsFactory(module);
  }

  @Override
  public AddRoleFormValidator get() {
    return Preconditions.checkNotNull(module.provideValidators(), 
              "Cannot return null from a non-@Nullable @Provides method");
  }
}
