/*
 * Adapts ScreenModule.provideShareController to the Factory interface, building an ErrorHandler
 * from a NewsFeedView, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase, each drawn
 * from its own provider. The providers are stored at construction and resolved only inside get(),
 * so creating the factory builds nothing. Each get() produces a new ErrorHandler;
 * DaggerScreenComponent wraps this factory in DoubleCheck so one instance serves a component.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.NewsFeedView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareControllerFactory implements Factory<ErrorHandler> {
    private final ScreenModule module;

    /**
     * Supplies the NewsFeedView, which becomes the ErrorHandler's first argument.
     */
    private final Provider<NewsFeedView> screenControllerProvider;

    private final Provider<AlbumRepository> shareDataProvider;

    private final Provider<ScoutNavigator> presenterProvider;

    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    public ShareControllerFactory(ScreenModule module, Provider<NewsFeedView> screenControllerProvider, Provider<AlbumRepository> shareDataProvider, Provider<ScoutNavigator> presenterProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.screenControllerProvider = screenControllerProvider;
        this.shareDataProvider = shareDataProvider;
        this.presenterProvider = presenterProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    public static Factory<ErrorHandler> create(ScreenModule module, Provider<NewsFeedView> screenControllerProvider, Provider<AlbumRepository> shareDataProvider, Provider<ScoutNavigator> presenterProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ShareControllerFactory(module, screenControllerProvider, shareDataProvider, presenterProvider, deleteAccountUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Providers are resolved left to right in the module's parameter order; if any of them
        // throws, the module is never called and no ErrorHandler is created.
        ErrorHandler provided = module.provideShareController(screenControllerProvider.get(), shareDataProvider.get(), presenterProvider.get(), deleteAccountUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
