/*
 * Casts each ScoutFeedItem from the refreshed load to News. An item of another type throws
 * ClassCastException, and a null item fails the parameter check first.
 */
package com.zalnolin.scout.presentation.details_news;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RefreshedNewsMapper<T, R> implements Function<ScoutFeedItem, News> {
    public static final RefreshedNewsMapper INSTANCE = new RefreshedNewsMapper();

    RefreshedNewsMapper() {
    }

    @Override
    public final News apply(ScoutFeedItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return (News) item;
    }
}
