/*
 * Android screen for adding a role to a profile, built on BaseActivity, with its presenter and
 * view supplied by EditProfileAddRoleInjector during initialize(). The getters guard the two
 * public fields, so using them before injection throws. Companion builds the Intent that opens the
 * screen.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.edit_profile_add_role.di.EditProfileAddRoleInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileAddRoleActivity extends BaseActivity<EditProfileAddRolePresenter, EditProfileAddRoleView> {

	public static final Companion Companion = new Companion(null);

	private final EditProfileAddRoleInjector injector = new EditProfileAddRoleInjector(this);

	public EditProfileAddRoleView view;
	public EditProfileAddRolePresenter presenter;

	@Override
	public EditProfileAddRoleView getView() {
		// The field stays null until injection has run. Reading it earlier throws
		// UninitializedPropertyAccessException instead of returning null.
		EditProfileAddRoleView view = this.view;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("editProfileAddRoleView");
			throw null;
		}
		return view;
	}

	@Override
	public EditProfileAddRolePresenter getPresenter() {
		EditProfileAddRolePresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("editProfileAddRolePresenter");
			throw null;
		}
		return presenter;
	}

	@Override
	public void initialize() {
		injector.inject(this);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final Intent createIntent(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			// Explicit intent aimed at this activity, carrying no extras.
			return new Intent(context, EditProfileAddRoleActivity.class);
		}
	}
}
