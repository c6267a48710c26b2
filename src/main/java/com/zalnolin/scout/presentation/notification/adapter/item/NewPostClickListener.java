/*
 * Handles a tap on a new-post notification by opening the feed item screen for the post id. It
 * uses the item type the holder resolved from the post's node type.
 */
package com.zalnolin.scout.presentation.notification.adapter.item;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.notifications.NewPostOfFollowedUserNotification;

final class NewPostClickListener implements View.OnClickListener {
  final ScoutFeedItemType type;
  final NotificationViewHolder holder;
  final NewPostOfFollowedUserNotification notification;

  NewPostClickListener(ScoutFeedItemType type, NotificationViewHolder holder, NewPostOfFollowedUserNotification notification) {
    this.type = type;
    this.holder = holder;
    this.notification = notification;
  }

  @Override
  public final void onClick(View it) {
      // The holder's private navigator is reached through its static accessor. The chain builds
      // the destination and then navigates at once.
      NotificationViewHolder.getNavigation(holder)
          .feedItemScreen(type, this.notification.getPostId())
          .navigate();
  }
}
