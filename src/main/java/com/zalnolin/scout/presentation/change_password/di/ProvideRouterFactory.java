/*
 * Builds the error handler from four dependencies: the change-password view, an album repository,
 * a navigator and a delete-account use case. Each comes from a provider resolved only when get
 * runs, and the module wraps them in a new ErrorHandler; a null result raises
 * NullPointerException. In the component, the repository and use case come straight from the
 * application component, while the view and navigator are memoized per component.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.change_password.ChangePasswordView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<ErrorHandler> {
    private final ChangePasswordModule module;

    private final Provider<ChangePasswordView> interactorProvider;

    /**
     * In the component, this is backed by a provider that asks the application component on every
     * get.
     */
    private final Provider<AlbumRepository> dataProvider;

    private final Provider<ScoutNavigator> screenProvider;

    private final Provider<DeleteAccountUseCase> callbackProvider;

    public ProvideRouterFactory(ChangePasswordModule module, Provider<ChangePasswordView> interactorProvider,
                                Provider<AlbumRepository> dataProvider,
                                Provider<ScoutNavigator> screenProvider,
                                Provider<DeleteAccountUseCase> callbackProvider) {

        this.module = module;
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
        this.screenProvider = screenProvider;
        this.callbackProvider = callbackProvider;
    }

    public static Factory<ErrorHandler> create(ChangePasswordModule module, Provider<ChangePasswordView> interactorProvider,
                                               Provider<AlbumRepository> dataProvider,
                                               Provider<ScoutNavigator> screenProvider,
                                               Provider<DeleteAccountUseCase> callbackProvider) {
        return new ProvideRouterFactory(module, interactorProvider, dataProvider, screenProvider, callbackProvider);
    }

    @Override
    public ErrorHandler get() {
        // Arguments follow the module's parameter order: view, repository, navigator, use case.
        // All four types differ, so a provider in the wrong slot would not compile.
        ErrorHandler result = module.provideRouter(interactorProvider.get(), dataProvider.get(), screenProvider.get(), callbackProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
