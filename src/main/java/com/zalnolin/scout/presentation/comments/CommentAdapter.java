/*
 * Supplies a diffing list adapter that shows Comment items with the comment_item layout and makes
 * one CommentViewHolder per created view. Click behaviour lives in commentClickListener, which is
 * copied into each holder as its reply listener at creation time, and the shared TimeFormatter
 * formats every holder's dates.
 */
package com.zalnolin.scout.presentation.comments;

import android.view.View;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class CommentAdapter extends SimpleDiffAdapter<Comment> {
    private final TimeFormatter timeFormatter;
    private Function2<? super View, ? super Comment, Unit> commentClickListener;

    /**
     * Only holders created after this call get the new listener, because createHolder copies the
     * field once; holders that already exist keep the old one.
     */
    public final void setCommentClickListener(Function2<? super View, ? super Comment, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.commentClickListener = listener;
    }

    public CommentAdapter(TimeFormatter timeFormatter) {
        super();
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.timeFormatter = timeFormatter;
        // Until a listener is set, reply taps do nothing.
        this.commentClickListener = NoOpCommentAction.INSTANCE;
    }

    @Override
    public long getItemId(int position) {
        // Uses the id of the comment at that position rather than the position itself.
        return ((Comment)this.getItems().get(position)).getId();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.comment_item;
    }

    @Override
    public CommentViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        CommentViewHolder holder = new CommentViewHolder(view, this.timeFormatter);
        holder.setReplyListener(this.commentClickListener);
        return holder;
    }
}
