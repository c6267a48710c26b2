/*
 * Creates the ReadingListPresenter by combining a ReadingListModel, an ErrorHandler and a
 * ReadingListView, each pulled from its provider, through
 * ReadingListModule.provideReadingListPresenter. The ErrorHandler built by ErrorHandlerFactory
 * also needs a ReadingListView. One get() here can therefore reach the view twice, once directly
 * and once through the error handler. Whether both get the same view depends on how the providers
 * are scoped.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListModel;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReadingListPresenterFactory implements Factory<ReadingListPresenter> {
    private final ReadingListModule module;
    private final Provider<ReadingListModel> readingListModelProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ReadingListView> readingListViewProvider;

    public ReadingListPresenterFactory(ReadingListModule module, Provider<ReadingListModel> readingListModelProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ReadingListView> readingListViewProvider) {
        this.module = module;
        this.readingListModelProvider = readingListModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.readingListViewProvider = readingListViewProvider;
    }

    @Override
    public ReadingListPresenter get() {
        // Lookup order is model, then error handler, then view. Nothing is cached, and a null
        // presenter from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideReadingListPresenter(this.readingListModelProvider.get(), this.errorHandlerProvider.get(), this.readingListViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReadingListPresenter> create(ReadingListModule module, Provider<ReadingListModel> readingListModelProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ReadingListView> readingListViewProvider) {
        return new ReadingListPresenterFactory(module, readingListModelProvider, errorHandlerProvider, readingListViewProvider);
    }
}
