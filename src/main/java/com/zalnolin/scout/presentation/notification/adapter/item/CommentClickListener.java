/*
 * Handles a tap on a comment notification by opening the feed item detail screen for the comment.
 * It passes along the comment id, the node id, the commented post's title and the item type. The
 * holder resolved that type from the post before creating this listener.
 */
package com.zalnolin.scout.presentation.notification.adapter.item;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.notifications.CommentsNotification;

final class CommentClickListener implements View.OnClickListener {
  final ScoutFeedItemType type;
  final NotificationViewHolder holder;
  final CommentsNotification notification;

  CommentClickListener(ScoutFeedItemType type, NotificationViewHolder holder, CommentsNotification notification) {
    this.type = type;
    this.holder = holder;
    this.notification = notification;
  }

  @Override
  public final void onClick(View it) {
      // The navigator comes through the holder's static accessor because that field is private to
      // the holder.
      NotificationViewHolder.getNavigation(holder)
          .feedItemDetailScreen(this.notification.getComment().getCommentId(),
              this.notification.getComment().getNodeId(),
              this.notification.getCommentedPost().getTitle(),
              this.type).navigate();
  }
}
