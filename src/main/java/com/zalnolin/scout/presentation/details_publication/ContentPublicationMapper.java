/*
 * Converts a feed item emitted by the details request into a Publication by a plain cast. It is a
 * shared stateless instance used in getPublication's map step.
 */
package com.zalnolin.scout.presentation.details_publication;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.publications.Publication;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ContentPublicationMapper<T, R> implements Function<ScoutFeedItem, Publication> {
  public static final ContentPublicationMapper INSTANCE = new ContentPublicationMapper();

  ContentPublicationMapper() {
  }

  @Override
  public final Publication apply(@NotNull ScoutFeedItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // An item of any other class throws ClassCastException, which reaches subscribers as a stream
    // error.
    return (Publication) item;
  }
}
