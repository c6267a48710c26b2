/*
 * A stateless (View, Comment) function that only null-checks its arguments and returns Unit; each
 * CommentViewHolder starts with it as its reply listener.
 */
package com.zalnolin.scout.presentation.comments;

import android.view.View;

import com.zalnolin.scout.domain.model.comments.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpReplyAction extends Lambda<Unit> implements Function2<View, Comment, Unit> {
    /**
     * A single instance is shared by all holders until setReplyListener replaces it.
     */
    public static final NoOpReplyAction INSTANCE = new NoOpReplyAction();

    public final void handleCommentAction(View view, Comment comment) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(comment, "<anonymous parameter 1>");
    }

    @Override
    public Unit invoke(View p1, Comment p2) {
        this.handleCommentAction((View)p1, (Comment)p2);
        return Unit.INSTANCE;
    }

    NoOpReplyAction() {
        super(2);
    }
}
