/*
 * Binds one Comment into a list row with an avatar, author name, formatted date, body, a reply
 * button and a more-options button. Each view comes from a ViewBinder delegate bound to its id,
 * and each getter passes the KProperty at the matching index of the static properties array. bind
 * sets both click handlers, and they read their listeners at tap time, so a listener replaced
 * after bind still takes effect. By default a reply tap does nothing and a more-options tap sends
 * the BroadcastCommentAction broadcast.
 */
package com.zalnolin.scout.presentation.comments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class CommentViewHolder extends ItemViewHolder<Comment> {
    private final ReadOnlyProperty authorAvatarImage$delegate = ViewBinder.bindView(this, R.id.authorAvatar);
    private final ReadOnlyProperty authorNameView$delegate = ViewBinder.bindView(this, R.id.authorName);
    private final ReadOnlyProperty dateView$delegate = ViewBinder.bindView(this, R.id.date);
    private final ReadOnlyProperty moreButton$delegate = ViewBinder.bindView(this, R.id.moreOptions);
    private final ReadOnlyProperty bodyView$delegate = ViewBinder.bindView(this, R.id.body);
    private final ReadOnlyProperty replyButton$delegate = ViewBinder.bindView(this, R.id.reply);
    private final TimeFormatter timeFormatter;
    private Function2<? super View, ? super Comment, Unit> replyListener;
    private Function2<? super View, ? super Comment, Unit> moreListener;
    /**
     * Indexes 0 to 5 must stay in step with the getters below, because each getter hands its own
     * entry to its delegate.
     */
    static final KProperty[] properties;

    static {
        KProperty[] props = new KProperty[6];
        PropertyReference1Impl avatarRef = new PropertyReference1Impl(CommentViewHolder.class, "authorAvatarImage", "getAuthorAvatarImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(avatarRef);
        props[0] = avatarRef;
        PropertyReference1Impl authorNameRef = new PropertyReference1Impl(CommentViewHolder.class, "authorNameView", "getAuthorNameView()Landroid/widget/TextView;", 0);
        Reflection.property1(authorNameRef);
        props[1] = authorNameRef;
        PropertyReference1Impl dateRef = new PropertyReference1Impl(CommentViewHolder.class, "dateView", "getDateView()Landroid/widget/TextView;", 0);
        Reflection.property1(dateRef);
        props[2] = dateRef;
        PropertyReference1Impl moreRef = new PropertyReference1Impl(CommentViewHolder.class, "moreButton", "getMoreButton()Landroid/widget/ImageButton;", 0);
        Reflection.property1(moreRef);
        props[3] = moreRef;
        PropertyReference1Impl bodyRef = new PropertyReference1Impl(CommentViewHolder.class, "bodyView", "getBodyView()Landroid/widget/TextView;", 0);
        Reflection.property1(bodyRef);
        props[4] = bodyRef;
        PropertyReference1Impl replyRef = new PropertyReference1Impl(CommentViewHolder.class, "replyButton", "getReplyButton()Landroid/widget/TextView;", 0);
        Reflection.property1(replyRef);
        props[5] = replyRef;
        properties = props;
    }

    public final ImageView getAuthorAvatarImage() {
        return (ImageView)this.authorAvatarImage$delegate.getValue(this, properties[0]);
    }

    public final TextView getAuthorNameView() {
        return (TextView)this.authorNameView$delegate.getValue(this, properties[1]);
    }

    public final TextView getDateView() {
        return (TextView)this.dateView$delegate.getValue(this, properties[2]);
    }

    public final ImageButton getMoreButton() {
        return (ImageButton)this.moreButton$delegate.getValue(this, properties[3]);
    }

    public final TextView getBodyView() {
        return (TextView)this.bodyView$delegate.getValue(this, properties[4]);
    }

    public final TextView getReplyButton() {
        return (TextView)this.replyButton$delegate.getValue(this, properties[5]);
    }

    /**
     * Runs for every item shown, including when a recycled holder gets a new comment, so each step
     * overwrites what the previous item set.
     */
    @Override
    public void bind(final Comment item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Passes the large profile placeholder drawable alongside the avatar URL.
        ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(this.getAuthorAvatarImage(), item.getAuthorAvatarUrl(), R.drawable.img_profile_placeholder_lg);
        this.getAuthorNameView().setText(item.getAuthor());
        // The date goes through the TimeFormatter that the adapter shares with every holder.
        this.getDateView().setText(this.timeFormatter.format(item.getDate()));
        this.getBodyView().setText(item.getBody());
        // Reply is shown only when the comment's owner flag is false.
        ViewExtensionsKt.setVisible(this.getReplyButton(), !item.getOwner());
        // New handlers are set on each bind and capture this item, so a recycled row never reports
        // the comment it showed before.
        this.getReplyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is looked up at tap time and receives the reply button itself
                // together with the bound comment.
                CommentViewHolder.this.getReplyListener().invoke(CommentViewHolder.this.getReplyButton(), item);
            }
        });
        this.getMoreButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommentViewHolder.this.getMoreListener().invoke(CommentViewHolder.this.getMoreButton(), item);
            }
        });
    }

    public final Function2<View, Comment, Unit> getReplyListener() {
        return (Function2<View, Comment, Unit>) this.replyListener;
    }

    /**
     * CommentAdapter calls this right after construction, replacing the no-op default.
     */
    public final void setReplyListener(Function2<? super View, ? super Comment, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.replyListener = listener;
    }

    /**
     * Within this class only the constructor assigns moreListener, so this returns the
     * BroadcastCommentAction made there.
     */
    public final Function2<View, Comment, Unit> getMoreListener() {
        return (Function2<View, Comment, Unit>) this.moreListener;
    }

    public CommentViewHolder(View itemView, TimeFormatter timeFormatter) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.timeFormatter = timeFormatter;
        this.replyListener = NoOpReplyAction.INSTANCE;
        // The broadcast action keeps the item view so that it can send through that view's
        // context.
        this.moreListener = new BroadcastCommentAction(itemView);
    }
}
