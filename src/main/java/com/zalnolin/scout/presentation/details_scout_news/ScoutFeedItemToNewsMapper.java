/*
 * Casts a ScoutFeedItem to ScoutNews for DetailsScoutNewsModel.getRefreshedScoutNews, and so also
 * feeds isFollowing. An item of another type throws ClassCastException, which becomes an error on
 * the stream.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutNews;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ScoutFeedItemToNewsMapper<T, R> implements Function<ScoutFeedItem, ScoutNews> {
    public static final ScoutFeedItemToNewsMapper INSTANCE = new ScoutFeedItemToNewsMapper<>();

    ScoutFeedItemToNewsMapper() {
    }

    @Override
    public final ScoutNews apply(ScoutFeedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return (ScoutNews) item;
    }

}
