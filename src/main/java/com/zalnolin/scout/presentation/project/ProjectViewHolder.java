/*
 * Fills one Project feed cell with its thumbnail, title, author line and formatted date, and
 * installs its click handlers. The child views and the author template come from ReadOnlyProperty
 * delegates that ViewBinder creates in the constructor. Each getter reads its delegate with the
 * KProperty at a fixed index of properties7. bind runs the base FeedItemViewHolder binding first.
 * It then sets the views and adds listeners that open the member screen, share the item's URL, or
 * broadcast a more-actions intent with the item id.
 */
package com.zalnolin.scout.presentation.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareHelper;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.feed.Project;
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

public final class ProjectViewHolder extends FeedItemViewHolder<Project> {
    /**
     * Set once by the static initializer; slot i belongs to the getter that reads delegate i, so
     * the two orders must stay in step.
     */
    static final KProperty[] properties7;
    private final TimeFormatter timeFormatter;
    private final ShareHelper shareControl;
    private final ScoutNavigator navigation;
    private final ReadOnlyProperty imageView;
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty authorView;
    private final ReadOnlyProperty timeExpiredView;
    private final ReadOnlyProperty shareView;
    private final ReadOnlyProperty authorStringDelegate;

    @Override
    public void bind(Project data) {
        // The base binding runs before anything here; getActionMore, used below, is inherited.
        super.bind(data);
        // Holders are reused, so the listener is replaced on every bind; the captured data ties
        // the click to the project currently shown instead of an earlier one.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Uses the static accessor to reach the private navigator and starts the member
                // screen for the item id with request code 2525.
                getNavigation(ProjectViewHolder.this).memberScreen(data.getBaseContent().getId()).startForResult(2525);
            }
        });
        // Passes the thumbnail URL and the centered placeholder drawable to
        // loadImageOrPlaceholder.
        ImageViewExtensionsKt.loadImageOrPlaceholder(this.getImageView(), data.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered);
        this.getTitleView().setText(data.getBaseContent().getTitle());
        // String.format receives a one-element varargs array; a template "by %s" with
        // resolveAuthor giving "X" yields "by X".
        this.getAuthorView().setText(String.format(this.getAuthorString4(), Arrays.copyOf(new Object[]{this.resolveAuthor(data)}, 1)));
        // The injected TimeFormatter turns the raw content date into display text.
        this.getTimeExpiredView().setText(this.timeFormatter.format(data.getBaseContent().getDate()));
        this.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getShareControl(ProjectViewHolder.this).share(data.getBaseContent().getShareUrl());
            }
        });
        this.getActionMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The holder's item view supplies the context that sends the more-actions
                // broadcast built from the item id.
                View itemView = ProjectViewHolder.this.itemView;
                itemView.getContext().sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents.createIntent(MoreActionsPressedReceiver.intents, data.getBaseContent().getId(), null, 2, null));
            }
        });
    }

    public ProjectViewHolder(View itemView, TimeFormatter timeFormatter, ShareHelper share, ScoutNavigator navigation, UserStatusControl userStatusControl) {
        // The base class receives the item view and the user-status control; only the formatter,
        // share helper and navigator are stored here.
        super(itemView, userStatusControl);
        this.timeFormatter = timeFormatter;
        this.shareControl = share;
        this.navigation = navigation;
        // Each delegate is tied to a view id in the item layout, or for the last one to the author
        // string resource; getters obtain the values through getValue.
        this.imageView = ViewBinder.bindView(this, R.id.image);
        this.titleView = ViewBinder.bindView(this, R.id.title);
        this.authorView = ViewBinder.bindView(this, R.id.author);
        this.timeExpiredView = ViewBinder.bindView(this, R.id.additionalInformation);
        this.shareView = ViewBinder.bindView(this, R.id.share);
        this.authorStringDelegate = ViewBinder.bindString(this, (int) R.string.author_string);
    }

    public final ImageView getImageView() {
        // Reads delegate 0 with its matching reference; the later getters use indexes 1 to 5 and
        // cast to their widget types.
        return (ImageView)this.imageView.getValue(this, properties7[0]);
    }

    public final TextView getTitleView() {
        return (TextView)this.titleView.getValue(this, properties7[1]);
    }

    public final TextView getAuthorView() {
        return (TextView)this.authorView.getValue(this, properties7[2]);
    }

    public final TextView getTimeExpiredView() {
        return (TextView)this.timeExpiredView.getValue(this, properties7[3]);
    }

    public final FrameLayout getShareView() {
        return (FrameLayout)this.shareView.getValue(this, properties7[4]);
    }

    public final String getAuthorString4() {
        return (String)this.authorStringDelegate.getValue(this, properties7[5]);
    }

    // Property references passed to the view and string delegates.
    static {
        // Runs once at class initialization, so properties7 is filled before any getter can index
        // it; each reference is registered through Reflection.property1 and stored where its
        // getter looks.
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl image = new PropertyReference1Impl(ProjectViewHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(image);
        properties[0] = image;
        PropertyReference1Impl title = new PropertyReference1Impl(ProjectViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(title);
        properties[1] = title;
        PropertyReference1Impl author = new PropertyReference1Impl(ProjectViewHolder.class, "author", "getAuthor()Landroid/widget/TextView;", 0);
        Reflection.property1(author);
        properties[2] = author;
        PropertyReference1Impl timeExpired = new PropertyReference1Impl(ProjectViewHolder.class, "timeExpired", "getTimeExpired()Landroid/widget/TextView;", 0);
        Reflection.property1(timeExpired);
        properties[3] = timeExpired;
        PropertyReference1Impl shareButton = new PropertyReference1Impl(ProjectViewHolder.class, "shareButton", "getShareButton()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(shareButton);
        properties[4] = shareButton;
        PropertyReference1Impl authorString = new PropertyReference1Impl(ProjectViewHolder.class, "authorString", "getAuthorString()Ljava/lang/String;", 0);
        Reflection.property1(authorString);
        properties[5] = authorString;
        properties7 = properties;
    }

    /**
     * Static accessors give the anonymous listeners in bind access to the private navigator and
     * share helper of the enclosing holder.
     */
    public static final ScoutNavigator getNavigation(ProjectViewHolder holder) {
        return holder.navigation;
    }

    public static final ShareHelper getShareControl(ProjectViewHolder holder) {
        return holder.shareControl;
    }
}
