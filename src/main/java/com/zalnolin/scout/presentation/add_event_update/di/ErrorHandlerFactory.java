/*
 * Builds the error handler from the module and four providers. The providers are held rather than
 * resolved, so nothing is created until get. Any caching comes from the component wrapping this
 * factory.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {

    private final AddEventUpdateModule module;
    private final Provider<AddEventUpdateView> viewProvider;
    private final Provider<AlbumRepository> loggerProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<DeleteAccountUseCase> signOutUseCaseProvider;

    public ErrorHandlerFactory(AddEventUpdateModule module, Provider<AddEventUpdateView> viewProvider,
            Provider<AlbumRepository> loggerProvider, Provider<ScoutNavigator> navigationProvider,
            Provider<DeleteAccountUseCase> signOutUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.loggerProvider = loggerProvider;
        this.navigationProvider = navigationProvider;
        this.signOutUseCaseProvider = signOutUseCaseProvider;
    }

    public static Factory<ErrorHandler> create(AddEventUpdateModule module, Provider<AddEventUpdateView> viewProvider,
            Provider<AlbumRepository> loggerProvider, Provider<ScoutNavigator> navigationProvider,
            Provider<DeleteAccountUseCase> signOutUseCaseProvider) {
        return new ErrorHandlerFactory(module, viewProvider, loggerProvider, navigationProvider, signOutUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Arguments are resolved left to right: view, logger, navigation, then the sign-out use
        // case. In the component, view and navigation are cached and shared with the presenter.
        // The logger and use case are fetched fresh from the application component on each call. A
        // null handler fails with a NullPointerException.
        ErrorHandler errorHandler = this.module.provideErrorHandler(viewProvider.get(),
                loggerProvider.get(), navigationProvider.get(), signOutUseCaseProvider.get());
        return Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
