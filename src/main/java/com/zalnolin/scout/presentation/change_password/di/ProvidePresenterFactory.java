/*
 * Assembles the presenter from five collaborators, each pulled from its own provider at get time.
 * They are passed to the module in the order model, view, navigator, validator, error handler.
 * Because the factory stores providers rather than values, nothing is built until get runs, and
 * each collaborator's lifetime depends on how the component wraps its provider. A null result from
 * the module becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.change_password.ChangePasswordFormValidator;
import com.zalnolin.scout.presentation.change_password.ChangePasswordModel;
import com.zalnolin.scout.presentation.change_password.ChangePasswordPresenter;
import com.zalnolin.scout.presentation.change_password.ChangePasswordView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ChangePasswordPresenter> {
    private final ChangePasswordModule module;

    /**
     * Providers are kept instead of instances, so a dependency is only built when the presenter is
     * requested.
     */
    private final Provider<ChangePasswordModel> viewModelProvider;

    private final Provider<ChangePasswordView> interactorProvider;

    private final Provider<ScoutNavigator> screenProvider;

    private final Provider<ChangePasswordFormValidator> useCaseProvider;

    private final Provider<ErrorHandler> routerProvider;

    public ProvidePresenterFactory(ChangePasswordModule module, Provider<ChangePasswordModel> viewModelProvider,
                                   Provider<ChangePasswordView> interactorProvider,
                                   Provider<ScoutNavigator> screenProvider,
                                   Provider<ChangePasswordFormValidator> useCaseProvider,
                                   Provider<ErrorHandler> routerProvider) {

        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.interactorProvider = interactorProvider;
        this.screenProvider = screenProvider;
        this.useCaseProvider = useCaseProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Argument order must match the constructor. In the component, the view and navigator
     * providers passed here are the same memoized ones given to the error handler's factory.
     */
    public static Factory<ChangePasswordPresenter> create(ChangePasswordModule module, Provider<ChangePasswordModel> viewModelProvider,
                                                          Provider<ChangePasswordView> interactorProvider,
                                                          Provider<ScoutNavigator> screenProvider,
                                                          Provider<ChangePasswordFormValidator> useCaseProvider,
                                                          Provider<ErrorHandler> routerProvider) {
        return new ProvidePresenterFactory(module, viewModelProvider, interactorProvider, screenProvider, useCaseProvider, routerProvider);
    }

    @Override
    public ChangePasswordPresenter get() {
        // The providers are read left to right. The error handler's get, which runs last, asks for
        // the view and navigator again, and the memoized providers return the same instances.
        ChangePasswordPresenter result = module.providePresenter(viewModelProvider.get(),
                interactorProvider.get(), screenProvider.get(), useCaseProvider.get(), routerProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
