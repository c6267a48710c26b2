/*
 * Dagger factory that builds EditUserProfileView from EditUserProfileModule. It reads a
 * DialogAndSnackbarHelper from its provider on each get and throws a NullPointerException if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public final class ViewFactory implements dagger.internal.Factory<EditUserProfileView> {
	private final EditUserProfileModule module;
	private final javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

	public ViewFactory(EditUserProfileModule module, javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
		this.module = module;
		this.dialogCreatorProvider = dialogCreatorProvider;
	}

	public static dagger.internal.Factory<EditUserProfileView> create(EditUserProfileModule module, javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
		return new ViewFactory(module, dialogCreatorProvider);
	}

	@Override
	public EditUserProfileView get() {
		// The helper is fetched at get time. With the component's DoubleCheck wrapper, it is the
		// one cached on first use, so the view shares it with the rest of the graph.
		EditUserProfileView view = module.provideView(dialogCreatorProvider.get());
		dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
		return view;
	}
}
