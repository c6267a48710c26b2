/*
 * Dagger factory that asks EditUserProfileModule for a new DialogAndSnackbarHelper on each get and
 * rejects a null result with a NullPointerException. Any caching comes from the DoubleCheck
 * wrapper the component puts around it.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class DialogCreatorFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {
	private final EditUserProfileModule module;

	public DialogCreatorFactory(EditUserProfileModule module) {
		this.module = module;
	}

	public static dagger.internal.Factory<DialogAndSnackbarHelper> create(EditUserProfileModule module) {
		return new DialogCreatorFactory(module);
	}

	@Override
	public DialogAndSnackbarHelper get() {
		DialogAndSnackbarHelper dialogCreator = module.provideDialogCreator();
		dagger.internal.Preconditions.checkNotNull(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
		return dialogCreator;
	}
}
