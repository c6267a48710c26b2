/*
 * Supplies the screen's objects to the component's factories. Each provide method builds a new
 * instance on every call, and DialogAndSnackbarHelper and ActivityNavigator are bound to the
 * activity passed in at construction. Sharing of single instances is left to the DoubleCheck
 * wrappers in DaggerEditUserProfileComponent.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.auth.OAuthManager;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public class EditUserProfileModule {

	/**
	 * Kept as long as this module is, so the helper and navigator created later still refer to
	 * this activity.
	 */
	private EditUserProfileActivity activity;

	public EditUserProfileModule(EditUserProfileActivity activity) {
		this.activity = activity;
	}

	public EditUserProfilePresenter providePresenter(OAuthManager keycloakHelper, ErrorHandler errorHandler,
                                              ScoutNavigator navigation, EditUserProfileView view) {
		return new EditUserProfilePresenter(keycloakHelper, errorHandler, navigation, view);
	}

	/**
	 * Combines AlbumRepository and DeleteAccountUseCase from the application graph with the
	 * screen's view and navigator into one ErrorHandler.
	 */
	public ErrorHandler provideErrorHandler(EditUserProfileView view, AlbumRepository profileService,
                                     ScoutNavigator navigation, DeleteAccountUseCase deleteAccountUseCase) {
		return new ErrorHandler(view, profileService, navigation, deleteAccountUseCase);
	}

	EditUserProfileView provideView(DialogAndSnackbarHelper dialogCreator) {
		return new EditUserProfileView(dialogCreator);
	}

	public DialogAndSnackbarHelper provideDialogCreator() {
		return new DialogAndSnackbarHelper(activity);
	}

	ScoutNavigator provideNavigation() {
		return new ActivityNavigator(activity);
	}
}
