/*
 * Builds an ErrorHandler for the reading list screen by pulling a ReadingListView,
 * AlbumRepository, ScoutNavigator and DeleteAccountUseCase from their providers and handing them
 * to ReadingListModule.provideErrorHandler. The factory holds the providers, not their values, so
 * every dependency is resolved when get() runs, never at construction. The result is null-checked
 * before it is returned.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    private final ReadingListModule module;
    /**
     * Kept as a provider so the view is looked up only inside get(). ReadingListPresenterFactory
     * takes the same kind of provider, so whether both receive one view instance depends on how
     * that provider is scoped.
     */
    private final Provider<ReadingListView> readingListViewProvider;
    private final Provider<AlbumRepository> albumRepositoryProvider;
    private final Provider<ScoutNavigator> scoutNavigatorProvider;
    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    public ErrorHandlerFactory(ReadingListModule module, Provider<ReadingListView> readingListViewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> scoutNavigatorProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.readingListViewProvider = readingListViewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.scoutNavigatorProvider = scoutNavigatorProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    @Override
    public ErrorHandler get() {
        // Java evaluates arguments left to right, so the four providers are queried in this order
        // before the module method runs. A provider that throws stops the call before the module
        // is reached. Nothing is cached, so every call repeats all four lookups and the module
        // call.
        return Preconditions.checkNotNull(this.module.provideErrorHandler(this.readingListViewProvider.get(), this.albumRepositoryProvider.get(), this.scoutNavigatorProvider.get(), this.deleteAccountUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ErrorHandler> create(ReadingListModule module, Provider<ReadingListView> readingListViewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> scoutNavigatorProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ErrorHandlerFactory(module, readingListViewProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider);
    }
}
