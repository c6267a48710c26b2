/*
 * View holder that renders a feed item as a publication cell with a thumbnail, title, author line
 * and date, then wires its taps. bind runs the base bind first, fills the views from the item's
 * base content, and finishes by calling bindActions, which subclasses can override. Views and the
 * author format string come from delegated bindings, read through getters that index the
 * delegatedProperties table. A cell tap opens the event detail screen through the optional
 * navigator. An action-more tap broadcasts the item id and share URL.
 */
package com.zalnolin.scout.presentation.publications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.FeedItemViewHolder;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.Arrays;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import lib.binding.ViewBinder;
import app.ui.navigation.ActivityStarter;

import org.scout.android.R;

public class PublicationViewHolder extends FeedItemViewHolder<ScoutFeedItem> {
    // Property references passed to the delegated view and string bindings
    static final KProperty[] delegatedProperties;
    private final TimeFormatter timeFormatter;
    /**
     * This may be null, and the cell click handler checks for that before navigating.
     */
    private final ScoutNavigator navigation;
    private final ReadOnlyProperty image = ViewBinder.bindView(this, R.id.publication_image);
    private final ReadOnlyProperty title = ViewBinder.bindView(this, R.id.title_label);
    private final ReadOnlyProperty author = ViewBinder.bindView(this, R.id.publicated_by_label);
    private final ReadOnlyProperty date = ViewBinder.bindView(this, R.id.date_label);
    private final ReadOnlyProperty authorString = ViewBinder.bindString(this, R.string.author_string);

    public PublicationViewHolder(View view, UserStatusControl userStatusControl, TimeFormatter timeFormatter, ScoutNavigator scoutNavigator, app.share.ShareHelper shareHelper) {
        super(view, userStatusControl);
        this.timeFormatter = timeFormatter;
        this.navigation = scoutNavigator;
    }

    public final String getAuthorString() {
        // Index 4 is the author format string entry in the table.
        return (String) this.authorString.getValue(this, delegatedProperties[4]);
    }

    @Override
    public void bind(ScoutFeedItem scoutFeedItem) {
        // The base bind runs before any cell view is filled.
        super.bind(scoutFeedItem);
        ImageViewExtensionsKt.loadImageOrPlaceholder(getImage(), scoutFeedItem.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered_publications_cell);
        getTitle().setText(scoutFeedItem.getBaseContent().getTitle());
        TextView author = getAuthor();
        // The author string is a format pattern with one argument supplied by resolveAuthor. For
        // example, pattern "by %s" with author "X" gives "by X".
        String format = String.format(getAuthorString(), Arrays.copyOf(new Object[]{resolveAuthor(scoutFeedItem)}, 1));
        author.setText(format);
        // The date comes from the item's base content and is rendered by the shared TimeFormatter.
        getDate().setText(this.timeFormatter.format(scoutFeedItem.getBaseContent().getDate()));
        // This is called last so that an overriding bindActions sees a fully bound cell. Each bind
        // replaces the listeners on the recycled view.
        bindActions(scoutFeedItem);
    }

    public final TextView getAuthor() {
        // Getter indices must match the static table: 0 image, 1 title, 2 author, 3 date.
        return (TextView) this.author.getValue(this, delegatedProperties[2]);
    }

    public final TextView getDate() {
        return (TextView) this.date.getValue(this, delegatedProperties[3]);
    }

    public final ImageView getImage() {
        return (ImageView) this.image.getValue(this, delegatedProperties[0]);
    }

    public final TextView getTitle() {
        return (TextView) this.title.getValue(this, delegatedProperties[1]);
    }

    static {
        // Five entries are built once per class load, and each is stored at the index its getter
        // reads.
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl imageProperty = new PropertyReference1Impl(PublicationViewHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageProperty);
        properties[0] = imageProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(PublicationViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        properties[1] = titleProperty;
        PropertyReference1Impl authorProperty = new PropertyReference1Impl(PublicationViewHolder.class, "author", "getAuthor()Landroid/widget/TextView;", 0);
        Reflection.property1(authorProperty);
        properties[2] = authorProperty;
        PropertyReference1Impl dateProperty = new PropertyReference1Impl(PublicationViewHolder.class, "date", "getDate()Landroid/widget/TextView;", 0);
        Reflection.property1(dateProperty);
        properties[3] = dateProperty;
        PropertyReference1Impl authorStringProperty = new PropertyReference1Impl(PublicationViewHolder.class, "authorString", "getAuthorString()Ljava/lang/String;", 0);
        Reflection.property1(authorStringProperty);
        properties[4] = authorStringProperty;
        delegatedProperties = properties;
    }

    protected void bindActions(final ScoutFeedItem scoutFeedItem) {
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityStarter eventDetailScreen;
                ScoutNavigator navigator = PublicationViewHolder.this.navigation;
                // The detail screen starts only when a navigator exists and returns a non-null
                // starter for the id. Otherwise the tap is ignored.
                if (!(navigator == null || (eventDetailScreen = navigator.eventDetailScreen(scoutFeedItem.getId())) == null)) {
                    eventDetailScreen.start();
                }
            }
        });
        getActionMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View itemView = PublicationViewHolder.this.itemView;
                // No menu is shown here. A broadcast intent built by MoreActionsPressedReceiver
                // carries the item id and share URL and is sent through the item view's context.
                itemView.getContext().sendBroadcast(MoreActionsPressedReceiver.intents.createIntent(scoutFeedItem.getId(), scoutFeedItem.getBaseContent().getShareUrl()));
            }
        });
    }


    /**
     * Static accessor that returns the holder's navigator, which may be null.
     */
    public static final ScoutNavigator getNavigation(PublicationViewHolder holder) {
        return holder.navigation;
    }
}
