/*
 * Creates the change-password view by getting the dialog and snackbar helper from its provider and
 * passing it to the module. Each get calls the module again, so one shared view exists only
 * because the component wraps this factory in DoubleCheck. A null result raises
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.change_password.ChangePasswordView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<ChangePasswordView> {
    private final ChangePasswordModule module;

    private final Provider<DialogAndSnackbarHelper> navigatorProvider;

    public ProvideInteractorFactory(ChangePasswordModule module, Provider<DialogAndSnackbarHelper> navigatorProvider) {

        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<ChangePasswordView> create(ChangePasswordModule module, Provider<DialogAndSnackbarHelper> navigatorProvider) {
        return new ProvideInteractorFactory(module, navigatorProvider);
    }

    @Override
    public ChangePasswordView get() {
        // The helper provider is memoized in the component, so repeated gets here reuse one
        // helper.
        ChangePasswordView result = module.provideInteractor(navigatorProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
