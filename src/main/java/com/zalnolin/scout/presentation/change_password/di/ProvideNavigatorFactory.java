/*
 * Supplies the dialog and snackbar helper, which the module builds around the held activity. Every
 * get asks the module anew, and a null result raises NullPointerException.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

public final class ProvideNavigatorFactory implements Factory<DialogAndSnackbarHelper> {
    private final ChangePasswordModule module;

    public ProvideNavigatorFactory(ChangePasswordModule module) {

        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(ChangePasswordModule module) {
        return new ProvideNavigatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // There are no dependencies to resolve, so the module method takes no arguments.
        DialogAndSnackbarHelper result = module.provideNavigator();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
