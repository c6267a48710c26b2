package com.zalnolin.scout.domain.model.feed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface ScoutFeed {

  List<ScoutFeedItem> getListOfFeedItems();

  boolean getHasMore();

  /**
   * DefaultImpls.filterFinishedEvents holds the shared implementation for implementers.
   */
  List<ScoutFeedItem> filterFinishedEvents();

    final class DefaultImpls {
        // Keeps every item except events that are no longer current.
        public static List<ScoutFeedItem> filterFinishedEvents(ScoutFeed filter) {
            Iterable<ScoutFeedItem> items = filter.getListOfFeedItems();
            // Builds a new list in the original order, and the source list is left unchanged.
            List<ScoutFeedItem> destination = new ArrayList<>();
            Iterator<ScoutFeedItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ScoutFeedItem item = iterator.next();
                boolean isCurrent = true ;
                if (item instanceof Event) {
                    Event event = (Event) item;
                    // Only Event items are checked; every other item type is always kept.
                    isCurrent = event.isCurrent();
                }
                if (isCurrent) {
                    destination.add(item);
                }
            }
            return destination;
        }

    }
}
