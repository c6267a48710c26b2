/*
 * Casts a feed item to ScoutPlace for getRefreshedScoutPlace. Any other item type throws
 * ClassCastException, which RxJava's map delivers downstream as an error.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;

import io.reactivex.functions.Function;

final class ItemAsScoutPlace<T, R> implements Function<ScoutFeedItem, ScoutPlace> {

  public static final ItemAsScoutPlace INSTANCE = new ItemAsScoutPlace();

  ItemAsScoutPlace() {
  }

  @Override
  public final ScoutPlace apply(ScoutFeedItem item) {
        return (ScoutPlace) item;
  }
}
