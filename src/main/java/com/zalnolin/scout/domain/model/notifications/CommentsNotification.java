/*
 * Comment notification that sets the common fields and then wraps the same entity three ways: as
 * the comment's author, as the comment itself and as the commented post. Each wrapper receives the
 * whole entity rather than a sub-object.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

public final class CommentsNotification extends BaseNotification {
    private final NotificationUserData commentAuthor;
    private final NotificationCommentData comment;
    private final NotificationNodeData commentedPost;

    public final NotificationCommentData getComment() {
        return this.comment;
    }

    public final NotificationUserData getCommentAuthor() {
        return this.commentAuthor;
    }

    public final NotificationNodeData getCommentedPost() {
        return this.commentedPost;
    }

    /**
     * Built for both POST_COMMENT and SOMEONE_COMMENTS_POST_I_COMMENT; the two differ only in the
     * type string kept by the base.
     */
    public CommentsNotification(NotificationEntity entity) {
        super(entity);
        this.commentAuthor = new NotificationUserData(entity);
        this.comment = new NotificationCommentData(entity);
        this.commentedPost = new NotificationNodeData(entity);
    }
}
