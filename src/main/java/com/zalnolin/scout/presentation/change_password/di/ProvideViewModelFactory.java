/*
 * Creates the screen's model by getting a ChangePassword from its provider and passing it to the
 * module. A null result from the module raises NullPointerException.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.change_password.ChangePasswordModel;

import app.usecase.password.ChangePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<ChangePasswordModel> {
    private final ChangePasswordModule module;

    private final Provider<ChangePassword> authProvider;

    public ProvideViewModelFactory(ChangePasswordModule module, Provider<ChangePassword> authProvider) {

        this.module = module;
        this.authProvider = authProvider;
    }

    public static Factory<ChangePasswordModel> create(ChangePasswordModule module, Provider<ChangePassword> authProvider) {
        return new ProvideViewModelFactory(module, authProvider);
    }

    @Override
    public ChangePasswordModel get() {
        // authProvider calls the application component on each get, but this factory is memoized
        // in the component, so that lookup happens once per component.
        ChangePasswordModel result = module.provideViewModel(authProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
