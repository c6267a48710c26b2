/*
 * Binds one scouting feed item into a list row: every item gets its thumbnail, title and author
 * line, and Event items can also show an RSVP area. Whether that area shows depends on the user's
 * status, and its contents depend on whether the user organized the event. Views and the author
 * format string come from delegates, each read with its entry in delegatedProperties by index.
 * Tapping the RSVP area opens the item's detail screen through the navigator, passing the event id
 * and the RSVP status captured at bind time.
 */
package com.zalnolin.scout.presentation.maps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.BaseContent;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.RsvpButton;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class FeedItemViewHolder extends ClickableItemViewHolder<ScoutFeedItem> {

    // Property metadata handed to the lazy view and string delegates below.
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "imageView",
                    "getImageView()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "titleTextView",
                    "getTitleTextView()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "authorTextView",
                    "getAuthorTextView()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "rsvpLayout",
                    "getRsvpLayout()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "rsvpButton",
                    "getRsvpButton()Lcom/zalnolin/scout/presentation/RsvpButton;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "organizedByMeView",
                    "getOrganizedByMeView()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(FeedItemViewHolder.class, "authorString",
                    "getAuthorString()Ljava/lang/String;", 0))
    };

    /**
     * Used only by the RSVP click listener to open the detail screen.
     */
    private final ScoutNavigator navigation;

    private final ReadOnlyProperty imageView$delegate = ViewBinder.bindView(this, R.id.image);
    private final ReadOnlyProperty titleTextView$delegate = ViewBinder.bindView(this, R.id.title);
    private final ReadOnlyProperty authorTextView$delegate = ViewBinder.bindView(this, R.id.author);
    private final ReadOnlyProperty rsvpLayout$delegate = ViewBinder.bindView(this, R.id.rsvpLayout);
    private final ReadOnlyProperty rsvpButton$delegate = ViewBinder.bindView(this, R.id.rsvp);
    private final ReadOnlyProperty organizedByMeView$delegate = ViewBinder.bindView(this, R.id.organizedByMeView);

    private final ReadOnlyProperty authorString$delegate = ViewBinder.bindString(this, R.string.author_string);
    /**
     * Fixed at construction, so every row bound by this holder uses the same status to decide
     * whether the RSVP area is shown.
     */
    private final UserStatus userStatus;


    public FeedItemViewHolder(View view, ScoutNavigator navigation, UserStatus userStatus) {
        super(view);
        this.navigation = navigation;
        this.userStatus = userStatus;
    }

    @Override
    public void bind(ScoutFeedItem item) {
        super.bind(item);
        bindContent(item.getBaseContent());
        // Only Event items get RSVP binding. Other items bind just image, title and author, with
        // the RSVP layout hidden.
        if (item instanceof Event) {
            bindEvent((Event)item);
        } else {
            // Set explicitly rather than left at the layout's default, since an earlier bind of
            // this holder to an Event may have made the layout visible.
            ViewExtensionsKt.setVisible(getRsvpLayout(), false);
        }
    }

    private void bindContent(final BaseContent content) {
        // Loads the thumbnail URL cropped into the image view, passing the large placeholder
        // drawable along with it.
        ImageViewExtensionsKt.loadCroppedImage(getImageView(), content.getImage().getThumbnailUrl(),
                R.drawable.ic_img_placeholder_lg);
        getTitleTextView().setText(content.getTitle());
        // The author resource string serves as a format pattern, with the author's full name as
        // its single argument.
        getAuthorTextView().setText(String.format(getAuthorString(), content.getAuthor().getFullName()));
    }

    private void bindEvent(final Event event) {
        // Only VERIFIED shows the area; any other status, including null, hides it.
        boolean rsvpVisible = userStatus == UserStatus.VERIFIED;
        ViewExtensionsKt.setVisible(getRsvpLayout(), rsvpVisible);
        // Reads back the visibility just set, so bindRsvp runs only when the layout is actually
        // visible.
        if (ViewExtensionsKt.isVisible(getRsvpLayout())) {
            bindRsvp(event);
        }
    }

    private void bindRsvp(final Event event) {
        // An owner sees the "organized by me" label instead of the button, and the layout becomes
        // non-clickable; a non-owner gets the reverse.
        boolean userOwnsEvent = event.getUserOwnsEvent();
        ViewExtensionsKt.setVisible(getOrganizedByMeView(), userOwnsEvent);
        ViewExtensionsKt.setVisible(getRsvpButton(), !userOwnsEvent);
        getRsvpLayout().setClickable(!userOwnsEvent);
        // Owners stop here, so no RSVP status is set on the button and no click listener is
        // attached by this bind.
        if (event.getUserOwnsEvent()) {
            return;
        }
        // Captured once, so the listener passes the status as it was at this bind, not any later
        // change.
        final Rsvp rsvp = event.getAttendance().getRsvp();
        getRsvpButton().setRsvpStatus(rsvp);
        getRsvpLayout().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                navigation.listItemDetailScreen(event.getId(), rsvp.getStatus()).show();
            }
        });
    }


    /**
     * Each getter reads its delegate with the metadata at the matching index of
     * delegatedProperties and casts the result. Reordering that array without updating these
     * indices would pair a delegate with the wrong property.
     */
    public final ImageView getImageView() {
        return (ImageView) imageView$delegate.getValue(this, delegatedProperties[0]);
    }

    public final TextView getTitleTextView() {
        return (TextView) titleTextView$delegate.getValue(this, delegatedProperties[1]);
    }

    public final TextView getAuthorTextView() {
        return (TextView) authorTextView$delegate.getValue(this, delegatedProperties[2]);
    }

    public final View getRsvpLayout() {
        return (View) rsvpLayout$delegate.getValue(this, delegatedProperties[3]);
    }

    public final RsvpButton getRsvpButton() {
        return (RsvpButton) rsvpButton$delegate.getValue(this, delegatedProperties[4]);
    }

    public final TextView getOrganizedByMeView() {
        return (TextView) organizedByMeView$delegate.getValue(this, delegatedProperties[5]);
    }

    /**
     * Returns the format pattern used by bindContent for the author line.
     */
    public final String getAuthorString() {
        return (String) authorString$delegate.getValue(this, delegatedProperties[6]);
    }
}
