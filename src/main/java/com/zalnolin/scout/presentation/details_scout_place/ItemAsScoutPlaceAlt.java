/*
 * Does the same unchecked cast as ItemAsScoutPlace but serves getScoutPlace. A feed item that is
 * not a ScoutPlace throws ClassCastException and ends that Flowable with an error.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;

import io.reactivex.functions.Function;

final class ItemAsScoutPlaceAlt<T, R> implements Function<ScoutFeedItem, ScoutPlace> {

  public static final ItemAsScoutPlaceAlt INSTANCE = new ItemAsScoutPlaceAlt();

  ItemAsScoutPlaceAlt() {
  }

  @Override
  public final ScoutPlace apply(ScoutFeedItem item) {
        return (ScoutPlace) item;
  }
}
