package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutNews;

import e.b.s.e_2;

import g.y.d.k_2;

/**
 * Stateless cast, the same as ScoutFeedItemToNewsMapper. T and R are unused, INSTANCE is shared,
 * and a non-ScoutNews item throws ClassCastException.
 */
final class ScoutFeedItemToNewsCaster<T, R> implements e_2<ScoutFeedItem, ScoutNews> {
    public static final ScoutFeedItemToNewsCaster INSTANCE = new ScoutFeedItemToNewsCaster<>();

    ScoutFeedItemToNewsCaster() {
    }

    @Override
    public final ScoutNews a(ScoutFeedItem item) {
        k_2.e(item, "item");
        return (ScoutNews) item;
    }

}
