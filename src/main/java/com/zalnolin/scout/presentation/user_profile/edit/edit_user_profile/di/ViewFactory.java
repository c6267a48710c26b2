package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public final class ViewFactory implements d.a.b_2<EditUserProfileView> {
	private final EditUserProfileModule module;
	private final f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider;

	public ViewFactory(EditUserProfileModule module, f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider) {
		this.module = module;
		this.dialogCreatorProvider = dialogCreatorProvider;
	}

	public static d.a.b_2<EditUserProfileView> create(EditUserProfileModule module, f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider) {
		return new ViewFactory(module, dialogCreatorProvider);
	}

	/**
	 * The dialog helper is taken from its provider on each call, while the view itself is always a
	 * new object built around it.
	 */
	@Override
	public EditUserProfileView get() {
		EditUserProfileView view = module.provideView(dialogCreatorProvider.get());
		d.a.c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
		return view;
	}
}
