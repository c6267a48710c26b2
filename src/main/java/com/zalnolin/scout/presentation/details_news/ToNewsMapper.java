/*
 * Used by DetailsNewsModel.getNews to cast each loaded ScoutFeedItem to News. Another item type
 * throws ClassCastException, and a null item fails the parameter check.
 */
package com.zalnolin.scout.presentation.details_news;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ToNewsMapper<T, R> implements Function<ScoutFeedItem, News> {
    public static final ToNewsMapper INSTANCE = new ToNewsMapper();

    ToNewsMapper() {
    }

    @Override
    public final News apply(ScoutFeedItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return (News) item;
    }
}
