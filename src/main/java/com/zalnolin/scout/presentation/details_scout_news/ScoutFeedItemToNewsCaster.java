/*
 * Casts a ScoutFeedItem to ScoutNews for DetailsScoutNewsModel.getScoutNews. An item of another
 * type throws ClassCastException, which surfaces as an error on the RxJava stream.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutNews;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ScoutFeedItemToNewsCaster<T, R> implements Function<ScoutFeedItem, ScoutNews> {
    public static final ScoutFeedItemToNewsCaster INSTANCE = new ScoutFeedItemToNewsCaster<>();

    ScoutFeedItemToNewsCaster() {
    }

    @Override
    public final ScoutNews apply(ScoutFeedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return (ScoutNews) item;
    }

}
