package com.zalnolin.scout.presentation.search;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import e.b.s.g_2;

// Accepts only feed items whose id is not -1.
final class ValidItemFilter<T> implements g_2<ScoutFeedItem> {

    /**
     * The filter holds no state, so one shared instance serves every caller.
     */
    public static final ValidItemFilter INSTANCE = new ValidItemFilter();
    @Override
    public final boolean a(ScoutFeedItem item) {
        // -1 is also the no-selection value in SearchPresenter.
        return item.getId() != -1L;
    }
}
