/*
 * Base class for search data sources over StringItem subtypes. Subclasses supply detail lookup,
 * filtered search and paging as RxJava Singles. The shared helper fetches a single feed item
 * through the injected details use case and filters out invalid ones.
 */
package com.zalnolin.scout.presentation.search;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.list2.ItemsSource;
import com.zalnolin.scout.presentation.list2.StringItem;

import app.usecase.feed.FeedItemDetailsUseCase;

import io.reactivex.Single;

import java.util.List;

public abstract class ContentSearchModel<T extends StringItem> implements ItemsSource<T> {

    private final FeedItemDetailsUseCase contentDetailsUseCase;

    public ContentSearchModel(FeedItemDetailsUseCase getContentDetailsUseCase) {
        this.contentDetailsUseCase = getContentDetailsUseCase;
    }

    public abstract Single<T> getContentDetails(long contentKey);

    public abstract Single<List<T>> getFilteredItems(String query);

    public abstract Single<List<T>> getMoreItems(String query);

    // Loads the first feed item of the given id and type whose id is not -1.
    protected final Single<ScoutFeedItem> getContentDetailsItem(long contentKey, ScoutFeedItemType type) {
        // The builder gets the id and type before execute. Because firstOrError turns the filtered
        // stream into a Single, the result fails with NoSuchElementException when no item passes
        // the filter.
        Single<ScoutFeedItem> feedItem = contentDetailsUseCase.withId(contentKey)
                .withType(type)
                .execute()
                .filter(ValidItemFilter.INSTANCE)
                .firstOrError();
        return feedItem;
    }
}
