/*
 * Dagger factory that asks the screen module for an EndlessScrollListener on each get and fails on
 * a null result. The component memoizes it, so the view receives a single listener.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

public final class ScrollListenerFactory implements dagger.internal.Factory<EndlessScrollListener> {
    private final SelectOriginalArticleModule module;

    public ScrollListenerFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static dagger.internal.Factory<EndlessScrollListener> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new ScrollListenerFactory(selectOriginalArticleModule);
    }

    @Override
    public EndlessScrollListener get() {
        // The module returns a new listener on each call; one instance per component comes only
        // from the DoubleCheck wrapper.
        EndlessScrollListener scrollListener = this.module.provideScrollListener();
        dagger.internal.Preconditions.checkNotNull(scrollListener, "Cannot return null from a non-@Nullable @Provides method");
        return scrollListener;
    }
}
