/*
 * Writes the activity's public presenter and view fields directly, with no null checks, so a null
 * stored here makes the activity's getter throw.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role;

public final class EditProfileAddRoleFieldInjector {
	public static void setPresenter(EditProfileAddRoleActivity activity, EditProfileAddRolePresenter presenter) {
		activity.presenter = presenter;
	}

	public static void setView(EditProfileAddRoleActivity activity, EditProfileAddRoleView view) {
		activity.view = view;
	}
}
