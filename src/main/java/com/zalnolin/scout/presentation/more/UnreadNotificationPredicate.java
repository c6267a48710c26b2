/*
 * Maps a notification feed to whether any entry in it is unread, by collecting the unread items
 * into a list and testing whether that list is empty; MoreModel applies INSTANCE to page 1 of the
 * feed.
 */
package com.zalnolin.scout.presentation.more;

import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

final class UnreadNotificationPredicate<T, R> implements Function<NotificationsFeed, Boolean> {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final UnreadNotificationPredicate INSTANCE = new UnreadNotificationPredicate();

  // True when the feed holds at least one unread notification.
  @Override
  public final Boolean apply(NotificationsFeed feed) {
    Intrinsics.checkNotNullParameter(feed, "feed");
    Iterable listOfNotifications = feed.getListOfNotifications();
    // Example: items [read, unread, unread] leave two entries in the list and give true; an empty
    // feed, or one where every item is read, gives false.
    Collection collection = new ArrayList();
    for (Object item : listOfNotifications) {
      Object notification = item;
      // Each item is cast to BaseNotification, so an item of any other type throws
      // ClassCastException.
      if (!((BaseNotification) notification).isRead()) {
        collection.add(item);
      }
    }
    return !collection.isEmpty();
  }
}
