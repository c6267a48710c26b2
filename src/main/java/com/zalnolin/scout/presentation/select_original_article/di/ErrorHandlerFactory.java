/*
 * Dagger factory that builds an ErrorHandler through the screen module from four dependencies,
 * each taken from its own provider when get runs. The constructor only stores the providers, so
 * none of the dependencies is created until get is called.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;

public final class ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {
    private final javax.inject.Provider<AlbumRepository> albumRepositoryProvider;
    private final javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private final SelectOriginalArticleModule module;
    private final javax.inject.Provider<ScoutNavigator> navigationProvider;
    private final javax.inject.Provider<SelectOriginalArticleView> viewProvider;

    /**
     * The arguments come in the order view, album repository, navigator, delete-account use case,
     * which matches the module method and the call in the component.
     */
    public ErrorHandlerFactory(SelectOriginalArticleModule selectOriginalArticleModule, javax.inject.Provider<SelectOriginalArticleView> viewProvider, javax.inject.Provider<AlbumRepository> albumRepositoryProvider, javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = selectOriginalArticleModule;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    public static dagger.internal.Factory<ErrorHandler> create(SelectOriginalArticleModule selectOriginalArticleModule, javax.inject.Provider<SelectOriginalArticleView> viewProvider, javax.inject.Provider<AlbumRepository> albumRepositoryProvider, javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ErrorHandlerFactory(selectOriginalArticleModule, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Each get resolves all four providers again. The memoized view and navigator return the
        // same instances, while the album repository and use case providers ask the application
        // component again.
        ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.albumRepositoryProvider.get(), this.navigationProvider.get(), this.deleteAccountUseCaseProvider.get());
        // A null from the module fails here with a NullPointerException carrying this message,
        // rather than being returned.
        dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
