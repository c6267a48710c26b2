/*
 * Shows one ScoutPlace entry in a feed row and wires its clicks. View and string delegates are
 * created in the constructor and read through getters that pass the matching entry of the static
 * property-reference table. bind fills the image, title, author and a formatted location, and
 * tells setVisible for the separator whether that location text is non-empty. It then installs
 * row, share and more-actions listeners that capture the bound item. Rebinding a recycled holder
 * replaces all three listeners, since a view keeps a single click listener.
 */
package com.zalnolin.scout.presentation.place;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareHelper;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.FeedItemViewHolder;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class PlaceViewHolder extends FeedItemViewHolder<ScoutPlace> {
    private final ShareHelper share;
    private final ScoutNavigator navigation;
    /**
     * There is one delegate per getter, and that getter hands getValue this holder and its slot in
     * propertyDelegates.
     */
    private final ReadOnlyProperty image$delegate;
    private final ReadOnlyProperty title$delegate;
    private final ReadOnlyProperty author$delegate;
    private final ReadOnlyProperty separator$delegate;
    private final ReadOnlyProperty location$delegate;
    private final ReadOnlyProperty share$delegate;
    private final ReadOnlyProperty authorString$delegate;
    private final LocationFormatter locationFormatter;
    
    /**
     * The slots are 0 image, 1 title, 2 author, 3 separator, 4 location, 5 share, 6 authorString.
     * From slot 3 on they differ from NewsViewHolder, so indexes must not be copied between the
     * two classes.
     */
    static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[7];
        PropertyReference1Impl imageProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageProperty);
        properties[0] = imageProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        properties[1] = titleProperty;
        PropertyReference1Impl authorProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "author", "getAuthor()Landroid/widget/TextView;", 0);
        Reflection.property1(authorProperty);
        properties[2] = authorProperty;
        PropertyReference1Impl separatorProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "separator", "getSeparator()Landroid/view/View;", 0);
        Reflection.property1(separatorProperty);
        properties[3] = separatorProperty;
        PropertyReference1Impl locationProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "location", "getLocation()Landroid/widget/TextView;", 0);
        Reflection.property1(locationProperty);
        properties[4] = locationProperty;
        PropertyReference1Impl shareProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "share", "getShare()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(shareProperty);
        properties[5] = shareProperty;
        PropertyReference1Impl authorStringProperty = new PropertyReference1Impl(PlaceViewHolder.class, 
                "authorString", "getAuthorString()Ljava/lang/String;", 0);
        Reflection.property1(authorStringProperty);
        properties[6] = authorStringProperty;
        propertyDelegates = properties;
    }

    public PlaceViewHolder(View itemView, LocationFormatter locationFormatter, ShareHelper baseShare, 
                           ScoutNavigator navigation, UserStatusControl userStatusControl) {
        super(itemView, userStatusControl);
        this.locationFormatter = locationFormatter;
        this.share = baseShare;
        this.navigation = navigation;
        
        this.image$delegate = ViewBinder.bindView(this, R.id.image);
        this.title$delegate = ViewBinder.bindView(this, R.id.title);
        this.author$delegate = ViewBinder.bindView(this, R.id.author);
        // The separator view is only shown or hidden by bind and is never given content.
        this.separator$delegate = ViewBinder.bindView(this, R.id.separator);
        // Location text uses the additionalInformation id, the same view the news row fills with
        // its date.
        this.location$delegate = ViewBinder.bindView(this, R.id.additionalInformation);
        this.share$delegate = ViewBinder.bindView(this, R.id.share);
        // This delegate yields the author_string resource, a format pattern that bind fills in.
        this.authorString$delegate = ViewBinder.bindString(this, R.string.author_string);
    }

    public final TextView getAuthor() {
        return (TextView)this.author$delegate.getValue((Object)this, propertyDelegates[2]);
    }

    public final String getAuthorString() {
        return (String)this.authorString$delegate.getValue((Object)this, propertyDelegates[6]);
    }

    public final ImageView getImage() {
        return (ImageView)this.image$delegate.getValue((Object)this, propertyDelegates[0]);
    }

    public final TextView getLocation() {
        return (TextView)this.location$delegate.getValue((Object)this, propertyDelegates[4]);
    }

    public final View getSeparator() {
        return (View)this.separator$delegate.getValue((Object)this, propertyDelegates[3]);
    }

    public final FrameLayout getShare() {
        return (FrameLayout)this.share$delegate.getValue((Object)this, propertyDelegates[5]);
    }

    public final TextView getTitle() {
        return (TextView)this.title$delegate.getValue((Object)this, propertyDelegates[1]);
    }

    @Override
    public void bind(final ScoutPlace data) {
        super.bind(data);
        // A tap opens the ticket screen for the content id with request code 2525, the code the
        // news row also uses for its event screen.
        this.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                navigationOf(PlaceViewHolder.this).ticketScreen(data.getBaseContent().getId())
                        .startForResult(2525);
            }
        }));
        // Loads the thumbnail URL with placeholder_centered as the fallback drawable.
        ImageViewExtensionsKt.loadImageOrPlaceholder(this.getImage(), 
                data.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered);
        this.getTitle().setText((CharSequence)data.getBaseContent().getTitle());
        // Exactly one argument, the result of the inherited resolveAuthor, is formatted into the
        // pattern.
        this.getAuthor().setText((CharSequence)String.format(this.getAuthorString(), new Object[]{this.resolveAuthor(data)}));
        // The LocationFormatter receives the whole location content rather than the base content,
        // and its output may be empty.
        this.getLocation().setText((CharSequence)this.locationFormatter.format(data.getLocationContent()));
        // The separator follows the shown location text. A formatted location of "" gives length
        // 0, so false is passed to setVisible, while text such as "Oslo" gives length 4 and true.
        // Reading getText back after setText keeps the two views in step even if the formatter
        // returns null, since a TextView stores null as empty text.
        ViewExtensionsKt.setVisible((View)this.getSeparator(), this.getLocation().getText().length() > 0);
        // Share hands the content's share URL to the ShareHelper taken in the constructor.
        this.getShare().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PlaceViewHolder.this.shareOf(PlaceViewHolder.this).share(data.getBaseContent().getShareUrl());
            }
        }));
        // The more-actions button broadcasts an intent that MoreActionsPressedReceiver's factory
        // builds from the content id, and it sends it through the holder's context.
        this.getActionMore().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                View itemView = PlaceViewHolder.this.itemView;
                // mask 2: the second argument takes its default value
                itemView.getContext().sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents
                        .createIntent(MoreActionsPressedReceiver.intents, data.getBaseContent().getId(), null, 2, null));
            }
        }));
    }


    /**
     * These static accessors give the anonymous listeners access to the private fields of the
     * captured outer holder.
     */
    public static final ShareHelper shareOf(PlaceViewHolder $this) {
        return $this.share;
    }

    public static final ScoutNavigator navigationOf(PlaceViewHolder $this) {
        return $this.navigation;
    }
}
