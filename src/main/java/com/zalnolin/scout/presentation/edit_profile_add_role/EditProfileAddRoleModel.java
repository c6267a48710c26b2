/*
 * Holds no state. The presenter only checks that it is non-null.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role;

public class EditProfileAddRoleModel {
	public EditProfileAddRoleModel() {
	}
}
