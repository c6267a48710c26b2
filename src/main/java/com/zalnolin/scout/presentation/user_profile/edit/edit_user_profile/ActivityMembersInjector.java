/*
 * Assigns the presenter and view built by the dependency graph directly into the public fields of
 * EditUserProfileActivity, with one static setter per field.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile;

public final class ActivityMembersInjector {

	public static void injectPresenter(EditUserProfileActivity obj, EditUserProfilePresenter editUserProfilePresenter) {
		obj.presenter = editUserProfilePresenter;
	}

	public static void injectView(EditUserProfileActivity obj, EditUserProfileView editUserProfileView) {
		obj.view = editUserProfileView;
	}

}
