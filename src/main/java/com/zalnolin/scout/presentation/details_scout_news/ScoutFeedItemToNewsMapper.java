package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutNews;

import e.b.s.e_2;

import g.y.d.k_2;

/**
 * Stateless cast from ScoutFeedItem to ScoutNews. T and R are unused, and INSTANCE is shared. Any
 * other subtype throws ClassCastException.
 */
final class ScoutFeedItemToNewsMapper<T, R> implements e_2<ScoutFeedItem, ScoutNews> {
    public static final ScoutFeedItemToNewsMapper INSTANCE = new ScoutFeedItemToNewsMapper<>();

    ScoutFeedItemToNewsMapper() {
    }

    @Override
    public final ScoutNews a(ScoutFeedItem item) {
        k_2.e(item, "item");
        return (ScoutNews) item;
    }

}
