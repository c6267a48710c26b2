/*
 * Static setters that write CommentsActivity's presenter and commentsView fields from outside the
 * class, without any null check.
 */
package com.zalnolin.scout.presentation.comments;

public final class CommentsActivityBinder {
    public static final void setPresenter(CommentsActivity act, CommentsPresenter presenter) {
        act.presenter = presenter;
    }

    public static final void setCommentsView(CommentsActivity act, CommentsView commentsView) {
        act.commentsView = commentsView;
    }
}
