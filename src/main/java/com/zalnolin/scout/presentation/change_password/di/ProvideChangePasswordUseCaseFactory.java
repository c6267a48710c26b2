/*
 * Produces the form validator on demand: it reads a Context from its provider, hands it to the
 * module and turns a null result into NullPointerException. Nothing is cached, so each get builds
 * a new validator; the component adds caching by wrapping this factory.
 */
package com.zalnolin.scout.presentation.change_password.di;

import android.content.Context;

import com.zalnolin.scout.presentation.change_password.ChangePasswordFormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordFormValidator> {
    private final ChangePasswordModule module;

    private final Provider<Context> contextProvider;

    public ProvideChangePasswordUseCaseFactory(ChangePasswordModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<ChangePasswordFormValidator> create(ChangePasswordModule module, Provider<Context> contextProvider) {
        return new ProvideChangePasswordUseCaseFactory(module, contextProvider);
    }

    @Override
    public ChangePasswordFormValidator get() {
        // The context is fetched here, at get time, not when the factory is created.
        ChangePasswordFormValidator result = module.provideChangePasswordUseCase(contextProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
