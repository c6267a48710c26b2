/*
 * Builds the ReadingListView from a ReadingListNestedAdapter, an EndlessScrollListener, a
 * DialogAndSnackbarHelper and a FragmentManager. Each one is resolved from its provider when get()
 * runs and forwarded to ReadingListModule.provideReadingListView. ReadingListPresenterFactory and
 * ErrorHandlerFactory both take a ReadingListView provider, so when they are wired to this
 * factory, changes here reach both consumers. A null view is rejected before any consumer sees it.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedAdapter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReadingListViewFactory implements Factory<ReadingListView> {
    private final ReadingListModule module;
    private final Provider<ReadingListNestedAdapter> readingListNestedAdapterProvider;
    /**
     * EndlessScrollListenerFactory supplies this type from the same module, and
     * FragmentManagerFactory does the same for the fragment manager below.
     */
    private final Provider<EndlessScrollListener> endlessScrollListenerProvider;
    private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;

    public ReadingListViewFactory(ReadingListModule module, Provider<ReadingListNestedAdapter> readingListNestedAdapterProvider, Provider<EndlessScrollListener> endlessScrollListenerProvider, Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider, Provider<FragmentManager> fragmentManagerProvider) {
        this.module = module;
        this.readingListNestedAdapterProvider = readingListNestedAdapterProvider;
        this.endlessScrollListenerProvider = endlessScrollListenerProvider;
        this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public ReadingListView get() {
        // The four providers are queried in argument order. No value is cached, so repeated calls
        // query all four and the module again. A null view throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideReadingListView(this.readingListNestedAdapterProvider.get(), this.endlessScrollListenerProvider.get(), this.dialogAndSnackbarHelperProvider.get(), this.fragmentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor, returning the instance typed as the
     * Factory interface.
     */
    public static Factory<ReadingListView> create(ReadingListModule module, Provider<ReadingListNestedAdapter> readingListNestedAdapterProvider, Provider<EndlessScrollListener> endlessScrollListenerProvider, Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider, Provider<FragmentManager> fragmentManagerProvider) {
        return new ReadingListViewFactory(module, readingListNestedAdapterProvider, endlessScrollListenerProvider, dialogAndSnackbarHelperProvider, fragmentManagerProvider);
    }
}
