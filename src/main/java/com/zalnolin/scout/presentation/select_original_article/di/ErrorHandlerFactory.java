package com.zalnolin.scout.presentation.select_original_article.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;

/**
 * Builds an ErrorHandler from four providers held by reference. They are resolved only when get is
 * called, not at construction.
 */
public final class ErrorHandlerFactory implements d.a.b_2<ErrorHandler> {
    private final f.a.a_2<AlbumRepository> albumRepositoryProvider;
    private final f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private final SelectOriginalArticleModule module;
    private final f.a.a_2<ScoutNavigator> navigationProvider;
    private final f.a.a_2<SelectOriginalArticleView> viewProvider;

    public ErrorHandlerFactory(SelectOriginalArticleModule selectOriginalArticleModule, f.a.a_2<SelectOriginalArticleView> viewProvider, f.a.a_2<AlbumRepository> albumRepositoryProvider, f.a.a_2<ScoutNavigator> navigationProvider, f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = selectOriginalArticleModule;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    public static d.a.b_2<ErrorHandler> create(SelectOriginalArticleModule selectOriginalArticleModule, f.a.a_2<SelectOriginalArticleView> viewProvider, f.a.a_2<AlbumRepository> albumRepositoryProvider, f.a.a_2<ScoutNavigator> navigationProvider, f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ErrorHandlerFactory(selectOriginalArticleModule, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Arguments are fetched on every call in the order view, album repository, navigation,
        // delete account. A null provider fails here rather than at construction.
        ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.albumRepositoryProvider.get(), this.navigationProvider.get(), this.deleteAccountUseCaseProvider.get());
        d.a.c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
