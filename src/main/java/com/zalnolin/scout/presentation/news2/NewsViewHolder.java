/*
 * Shows one ScoutNews entry in a feed row and wires its clicks. The constructor registers one
 * delegate per view or string resource, and the getters read through those delegates using the
 * static property-reference table. bind fills the image, title, author and date, then installs
 * three click listeners that capture the bound item. Each bind replaces the previous listeners
 * because a view keeps only one click listener, so a recycled holder's clicks refer to the most
 * recently bound item.
 */
package com.zalnolin.scout.presentation.news2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareHelper;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.FeedItemViewHolder;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class NewsViewHolder extends FeedItemViewHolder<ScoutNews> {
    private final ShareHelper share;
    private final ScoutNavigator navigation;
    /**
     * Each delegate answers one getter below, and that getter passes the matching entry of
     * propertyDelegates to getValue.
     */
    private final ReadOnlyProperty image$delegate;
    private final ReadOnlyProperty title$delegate;
    private final ReadOnlyProperty author$delegate;
    private final ReadOnlyProperty timeExpired$delegate;
    private final ReadOnlyProperty share$delegate;
    private final ReadOnlyProperty authorString$delegate;
    private final TimeFormatter timeFormatter;
    
    /**
     * The slots are fixed: 0 image, 1 title, 2 author, 3 timeExpired, 4 share, 5 authorString.
     * Each getter reads its own slot, so adding a property means renumbering both this table and
     * the getters.
     */
    static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl imageProperty = new PropertyReference1Impl(NewsViewHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageProperty);
        properties[0] = imageProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(NewsViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        properties[1] = titleProperty;
        PropertyReference1Impl authorProperty = new PropertyReference1Impl(NewsViewHolder.class, "author", "getAuthor()Landroid/widget/TextView;", 0);
        Reflection.property1(authorProperty);
        properties[2] = authorProperty;
        PropertyReference1Impl timeExpiredProperty = new PropertyReference1Impl(NewsViewHolder.class, "timeExpired", "getTimeExpired()Landroid/widget/TextView;", 0);
        Reflection.property1(timeExpiredProperty);
        properties[3] = timeExpiredProperty;
        PropertyReference1Impl shareProperty = new PropertyReference1Impl(NewsViewHolder.class, "share", "getShare()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(shareProperty);
        properties[4] = shareProperty;
        PropertyReference1Impl authorStringProperty = new PropertyReference1Impl(NewsViewHolder.class, "authorString", "getAuthorString()Ljava/lang/String;", 0);
        Reflection.property1(authorStringProperty);
        properties[5] = authorStringProperty;
        propertyDelegates = properties;
    }

    public NewsViewHolder(View itemView, TimeFormatter timeFormatter, ShareHelper baseShare, ScoutNavigator navigation, 
                          UserStatusControl userStatusControl) {
        super(itemView, userStatusControl);
        
        this.timeFormatter = timeFormatter;
        this.share = baseShare;
        this.navigation = navigation;
        
        this.image$delegate = ViewBinder.bindView(this, R.id.image);
        this.title$delegate = ViewBinder.bindView(this, R.id.title);
        this.author$delegate = ViewBinder.bindView(this, R.id.author);
        // The date text goes into the view with id additionalInformation, the same id the place
        // row uses for its location.
        this.timeExpired$delegate = ViewBinder.bindView(this, R.id.additionalInformation);
        this.share$delegate = ViewBinder.bindView(this, R.id.share);
        // Unlike the others, this delegate yields the author_string resource text, which bind uses
        // as a format pattern.
        this.authorString$delegate = ViewBinder.bindString(this, R.string.author_string);
    }

    public final TextView getAuthor() {
        return (TextView)this.author$delegate.getValue((Object)this, propertyDelegates[2]);
    }

    public final String getAuthorString() {
        return (String)this.authorString$delegate.getValue((Object)this, propertyDelegates[5]);
    }

    public final ImageView getImage() {
        return (ImageView)this.image$delegate.getValue((Object)this, propertyDelegates[0]);
    }

    public final FrameLayout getShare() {
        return (FrameLayout)this.share$delegate.getValue((Object)this, propertyDelegates[4]);
    }

    public final TextView getTimeExpired() {
        return (TextView)this.timeExpired$delegate.getValue((Object)this, propertyDelegates[3]);
    }

    public final TextView getTitle() {
        return (TextView)this.title$delegate.getValue((Object)this, propertyDelegates[1]);
    }

    @Override
    public void bind(final ScoutNews data) {
        super.bind(data);
        // Tapping the row opens the event screen for this item's id and starts it for a result
        // with request code 2525, the same code the place row uses.
        this.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                navigationOf(NewsViewHolder.this).eventScreen(data.getBaseContent().getId())
                        .startForResult(2525);
            }
        }));
        // The thumbnail URL is loaded, with placeholder_centered given as the fallback drawable.
        ImageViewExtensionsKt.loadImageOrPlaceholder(this.getImage(), 
                data.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered);
        this.getTitle().setText((CharSequence)data.getBaseContent().getTitle());
        // The pattern receives exactly one argument, the author chosen by the inherited
        // resolveAuthor. A pattern without a format specifier ignores it, and one expecting two
        // arguments makes String.format throw MissingFormatArgumentException.
        this.getAuthor().setText((CharSequence)String.format(this.getAuthorString(), new Object[]{this.resolveAuthor(data)}));
        // timeFormatter turns the content date into the text shown in the additionalInformation
        // view.
        this.getTimeExpired().setText((CharSequence)this.timeFormatter.format(data.getBaseContent().getDate()));
        // Sharing passes the content's share URL to the ShareHelper taken at construction.
        this.getShare().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                shareOf(NewsViewHolder.this).share(data.getBaseContent().getShareUrl());
            }
        }));
        // The more-actions button broadcasts an intent that MoreActionsPressedReceiver's factory
        // builds from the content id, and it sends it through the holder's context.
        this.getActionMore().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                View itemView = NewsViewHolder.this.itemView;
                // mask 2: the second argument takes its default value
                itemView.getContext().sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents
                        .createIntent(MoreActionsPressedReceiver.intents, data.getBaseContent().getId(), null, 2, null));
            }
        }));
    }

    /**
     * These static accessors let the anonymous listeners reach the private fields through the
     * captured outer instance.
     */
    public static final ShareHelper shareOf(NewsViewHolder $this) {
        return $this.share;
    }

    public static final ScoutNavigator navigationOf(NewsViewHolder $this) {
        return $this.navigation;
    }
}
