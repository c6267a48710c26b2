/*
 * Shared stateless predicate that ContentSearchModel applies before firstOrError, so an item
 * carrying the -1 id never becomes the detail result.
 */
package com.zalnolin.scout.presentation.search;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Predicate;

// Accepts only feed items whose id is not -1.
final class ValidItemFilter<T> implements Predicate<ScoutFeedItem> {

    public static final ValidItemFilter INSTANCE = new ValidItemFilter();
    @Override
    public final boolean test(ScoutFeedItem item) {
        return item.getId() != -1L;
    }
}
