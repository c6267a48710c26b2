/*
 * Casts a feed item from the withCached(true) details request to Publication. It is a shared
 * stateless instance used in getRefreshedPublication's map step.
 */
package com.zalnolin.scout.presentation.details_publication;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.publications.Publication;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class RefreshedPublicationMapper<T, R> implements Function<ScoutFeedItem, Publication> {
  public static final RefreshedPublicationMapper INSTANCE = new RefreshedPublicationMapper();

  RefreshedPublicationMapper() {
  }

  @Override
  public final Publication apply(@NotNull ScoutFeedItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Any other item class throws ClassCastException, which ends the stream with an error.
    return (Publication) item;
  }
}
