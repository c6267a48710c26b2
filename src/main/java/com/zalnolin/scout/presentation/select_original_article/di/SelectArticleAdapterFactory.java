/*
 * Dagger factory that asks the screen module for the single-select adapter of string-valued
 * original-article rows, and fails on a null result.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticleListItem;

public final class SelectArticleAdapterFactory implements dagger.internal.Factory<SingleSelectAdapter<String, OriginalArticleListItem>> {
    private final SelectOriginalArticleModule module;

    public SelectArticleAdapterFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static dagger.internal.Factory<SingleSelectAdapter<String, OriginalArticleListItem>> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new SelectArticleAdapterFactory(selectOriginalArticleModule);
    }

    @Override
    public SingleSelectAdapter<String, OriginalArticleListItem> get() {
        // The module creates a new empty adapter on each call; the component's DoubleCheck wrapper
        // makes the view and everything else share a single one.
        SingleSelectAdapter<String, OriginalArticleListItem> adapter = this.module.provideSelectArticleAdapter();
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
