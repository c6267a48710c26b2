/*
 * Builds an EventsView from four collaborators: a FeedAdapter, an EndlessScrollListener, a
 * DialogAndSnackbarHelper and a PageVisibility. A provider for each is stored at construction and
 * queried only when get runs. PresentationModule.provideScreenPresenter then constructs the view.
 * Nothing is cached, so two get calls give two separate views, each built from a fresh round of
 * provider calls.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.events.EventsView;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory<EventsView> {
    private final PresentationModule module;

    private final Provider<FeedAdapter> viewModelProvider;

    private final Provider<EndlessScrollListener> clickHandlerProvider;

    private final Provider<DialogAndSnackbarHelper> helperProvider;

    private final Provider<PageVisibility> modelProvider;

    /**
     * Stores the four providers without invoking them, so constructing this factory never triggers
     * creation of any collaborator.
     */
    public NavigatorFactory(
            PresentationModule module,
            Provider<FeedAdapter> viewModelProvider,
            Provider<EndlessScrollListener> clickHandlerProvider,
            Provider<DialogAndSnackbarHelper> helperProvider,
            Provider<PageVisibility> modelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.helperProvider = helperProvider;
        this.modelProvider = modelProvider;
    }

    public static Factory<EventsView> create(
            PresentationModule module,
            Provider<FeedAdapter> viewModelProvider,
            Provider<EndlessScrollListener> clickHandlerProvider,
            Provider<DialogAndSnackbarHelper> helperProvider,
            Provider<PageVisibility> modelProvider) {
        return new NavigatorFactory(
                module, viewModelProvider, clickHandlerProvider, helperProvider, modelProvider);
    }

    @Override
    public EventsView get() {
        // provideScreenPresenter is package-private, which works because this class sits in the
        // same package as PresentationModule; the arguments are fetched left to right, adapter
        // first and page visibility last.
        return Preconditions.checkNotNull(
                module.provideScreenPresenter(
                        viewModelProvider.get(),
                        clickHandlerProvider.get(),
                        helperProvider.get(),
                        modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
