/*
 * Fills one News feed cell with its thumbnail, title, author line and formatted date, and installs
 * its click handlers. Each child view and the author template are reached through ReadOnlyProperty
 * delegates that ViewBinder creates in the constructor. Every getter reads its delegate with the
 * KProperty at a fixed index of properties6. bind first runs the base FeedItemViewHolder binding.
 * It then sets the views and adds listeners that open the group screen, share the item's URL, or
 * broadcast a more-actions intent with the item id.
 */
package com.zalnolin.scout.presentation.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareHelper;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.FeedItemViewHolder;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import java.util.Arrays;

import org.scout.android.R;

public final class NewsViewHolder extends FeedItemViewHolder<News> {
    /**
     * Set once by the static initializer; slot i holds the reference for the getter that reads
     * delegate i, so the order there and in the getters must match.
     */
    static final KProperty[] properties6;
    private final TimeFormatter timeFormatter;
    private final ScoutNavigator navigation;
    private final ShareHelper shareControl;
    private final ReadOnlyProperty imageView;
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty authorView;
    private final ReadOnlyProperty timeExpiredView;
    private final ReadOnlyProperty shareView;
    private final ReadOnlyProperty authorStringDelegate;

    @Override
    public void bind(News data) {
        // Base binding runs first; getActionMore, used below, is inherited rather than declared
        // here.
        super.bind(data);
        // RecyclerView reuses holders, so this listener is set again on each bind;
        // setOnClickListener replaces the old one, and the captured data makes the click act on
        // the item shown now.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reaches the private navigator through the static accessor and starts the group
                // screen for the item id with request code 2525.
                NewsViewHolder.getNavigation(NewsViewHolder.this).groupScreen(data.getBaseContent().getId()).startForResult(2525);
            }
        });
        // Passes the thumbnail URL and the centered placeholder drawable to
        // loadImageOrPlaceholder.
        ImageViewExtensionsKt.loadImageOrPlaceholder(this.getImageView(), data.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered);
        this.getTitleView().setText(data.getBaseContent().getTitle());
        // The one-element array is the varargs for String.format; with a template "by %s" and
        // resolveAuthor returning "X", the view shows "by X".
        this.getAuthorView().setText(String.format(this.getAuthorString3(), Arrays.copyOf(new Object[]{this.resolveAuthor(data)}, 1)));
        this.getTimeExpiredView().setText(this.timeFormatter.format(data.getBaseContent().getDate()));
        this.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NewsViewHolder.getShareControl(NewsViewHolder.this).share(data.getBaseContent().getShareUrl());
            }
        });
        this.getActionMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Sends the broadcast through the item view's context, using an intent that
                // MoreActionsPressedReceiver's helper builds from the item id.
                NewsViewHolder.this.itemView.getContext().sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents.createIntent(MoreActionsPressedReceiver.intents, data.getBaseContent().getId(), null, 2, null));
            }
        });
    }

    public NewsViewHolder(View itemView, TimeFormatter timeFormatter, ScoutNavigator navigation, ShareHelper baseShare, UserStatusControl userStatusControl) {
        super(itemView, userStatusControl);
        this.timeFormatter = timeFormatter;
        this.navigation = navigation;
        this.shareControl = baseShare;
        // Each delegate is tied to a view id in the item layout, or for the last one to the author
        // string resource; a getter obtains the value through getValue.
        this.imageView = ViewBinder.bindView(this, R.id.image);
        this.titleView = ViewBinder.bindView(this, R.id.title);
        this.authorView = ViewBinder.bindView(this, R.id.author);
        this.timeExpiredView = ViewBinder.bindView(this, R.id.additionalInformation);
        this.shareView = ViewBinder.bindView(this, R.id.share);
        this.authorStringDelegate = ViewBinder.bindString(this, (int) R.string.author_string);
    }

    public final ImageView getImageView() {
        // Reads delegate 0 with its matching property reference; the getters below follow the same
        // pattern with indexes 1 to 5, each casting to its widget type.
        return (ImageView)this.imageView.getValue(this, properties6[0]);
    }

    public final TextView getTitleView() {
        return (TextView)this.titleView.getValue(this, properties6[1]);
    }

    public final TextView getAuthorView() {
        return (TextView)this.authorView.getValue(this, properties6[2]);
    }

    public final TextView getTimeExpiredView() {
        return (TextView)this.timeExpiredView.getValue(this, properties6[3]);
    }

    public final FrameLayout getShareView() {
        return (FrameLayout)this.shareView.getValue(this, properties6[4]);
    }

    public final String getAuthorString3() {
        return (String)this.authorStringDelegate.getValue(this, properties6[5]);
    }

    // Property references passed to the view and string delegates.
    static {
        // Runs once at class initialization, before any instance exists, so properties6 is
        // complete before any getter indexes it; each reference is registered with
        // Reflection.property1 and stored in the slot its getter reads.
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl image = new PropertyReference1Impl(NewsViewHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(image);
        properties[0] = image;
        PropertyReference1Impl title = new PropertyReference1Impl(NewsViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(title);
        properties[1] = title;
        PropertyReference1Impl author = new PropertyReference1Impl(NewsViewHolder.class, "author", "getAuthor()Landroid/widget/TextView;", 0);
        Reflection.property1(author);
        properties[2] = author;
        PropertyReference1Impl timeExpired = new PropertyReference1Impl(NewsViewHolder.class, "timeExpired", "getTimeExpired()Landroid/widget/TextView;", 0);
        Reflection.property1(timeExpired);
        properties[3] = timeExpired;
        PropertyReference1Impl share = new PropertyReference1Impl(NewsViewHolder.class, "share", "getShare()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(share);
        properties[4] = share;
        PropertyReference1Impl authorString = new PropertyReference1Impl(NewsViewHolder.class, "authorString", "getAuthorString()Ljava/lang/String;", 0);
        Reflection.property1(authorString);
        properties[5] = authorString;
        properties6 = properties;
    }

    /**
     * These static accessors let the anonymous listeners in bind reach the private share helper
     * and navigator of the enclosing holder.
     */
    public static final ShareHelper getShareControl(NewsViewHolder holder) {
        return holder.shareControl;
    }

    public static final ScoutNavigator getNavigation(NewsViewHolder holder) {
        return holder.navigation;
    }
}
