/*
 * Sends a broadcast for a tapped comment, acting as the (View, Comment) function that
 * CommentViewHolder installs as its default more-options listener. The intent comes from
 * MoreActionsPressedReceiver's factory and carries only the comment's id. It is sent through the
 * context of the item view captured at construction, not through the view passed to the call.
 */
package com.zalnolin.scout.presentation.comments;

import android.content.Context;
import android.view.View;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BroadcastCommentAction extends Lambda<Unit> implements Function2<View, Comment, Unit> {
    final View itemView;

    /**
     * The clicked view is ignored; only the comment's first component, taken as its id, reaches
     * the intent.
     */
    public final void sendCommentBroadcast(View view, Comment comment) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(comment, "<name for destructuring parameter 1>");
        long commentId = comment.component1();
        Context context = this.itemView.getContext();
        // mask 2: the second argument takes its default value
        context.sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents.createIntent(MoreActionsPressedReceiver.intents,
                commentId, null, 2, null));
    }

    @Override
    public Unit invoke(View p1, Comment p2) {
        this.sendCommentBroadcast((View)p1, (Comment)p2);
        return Unit.INSTANCE;
    }

    BroadcastCommentAction(View itemView) {
        // Arity 2 matches the two parameters of Function2.
        super(2);
        this.itemView = itemView;
    }
}
