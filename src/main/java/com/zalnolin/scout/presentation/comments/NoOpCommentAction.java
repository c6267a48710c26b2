/*
 * A shared (View, Comment) function that only rejects null arguments and returns Unit;
 * CommentAdapter uses it as its click listener until setCommentClickListener replaces it.
 */
package com.zalnolin.scout.presentation.comments;

import android.view.View;

import com.zalnolin.scout.domain.model.comments.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpCommentAction extends Lambda<Unit> implements Function2<View, Comment, Unit> {
    /**
     * Holds no state, so a single instance serves every adapter.
     */
    public static final NoOpCommentAction INSTANCE = new NoOpCommentAction();

    public final void handleCommentAction(View view, Comment comment) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(comment, "<anonymous parameter 1>");
    }

    @Override
    public Unit invoke(View p1, Comment p2) {
        this.handleCommentAction((View)p1, (Comment)p2);
        return Unit.INSTANCE;
    }

    NoOpCommentAction() {
        // Arity 2 matches Function2's two parameters.
        super(2);
    }
}
