/*
 * Fills one feed row for an Event: thumbnail, title, organizer line, formatted location, readable
 * type, a date badge, and share, RSVP and more-actions buttons. bind runs the base visibility rule
 * first, then sets text, visibility and click listeners from the event, so a recycled row is
 * rewritten for its new item. Views and the author format string come from ViewBinder delegates,
 * each read with its entry in the static properties5 table. Clicks go out through the injected
 * navigator and share helper, or as a broadcast for more actions. RsvpClickListener reaches the
 * navigator through the static getNavigation accessor.
 */
package com.zalnolin.scout.presentation.feed.event;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.RsvpButton;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.FeedItemViewHolder;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import lib.binding.ViewBinder;

import app.share.ShareHelper;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.scout.android.R;

public final class EventViewHolder extends FeedItemViewHolder<Event> {
  /**
   * Receives the event's share URL when the share button is clicked.
   */
  private final ShareHelper share;

  /**
   * Used for row clicks (profile screen) and, through RsvpClickListener, for RSVP clicks (detail
   * screen).
   */
  private final ScoutNavigator navigation;

  /**
   * Turns the event's location content into the text of the location view.
   */
  private final LocationFormatter locationFormatter;

  /**
   * Each delegate below is bound once in the constructor and resolves one view, except
   * authorString, which resolves a string resource.
   */
  private final ReadOnlyProperty image$delegate;

  private final ReadOnlyProperty title$delegate;

  private final ReadOnlyProperty author$delegate;

  private final ReadOnlyProperty separator$delegate;

  private final ReadOnlyProperty location$delegate;

  private final ReadOnlyProperty type$delegate;

  private final ReadOnlyProperty currentDay$delegate;

  private final ReadOnlyProperty currentMonth$delegate;

  private final ReadOnlyProperty currentDateDisplay$delegate;

  private final ReadOnlyProperty finishedDateDisplay$delegate;

  private final ReadOnlyProperty finishedDate$delegate;

  private final ReadOnlyProperty shareButton$delegate;

  private final ReadOnlyProperty rsvpLayout$delegate;

  private final ReadOnlyProperty rsvpButton$delegate;

  private final ReadOnlyProperty authorString$delegate;

  /**
   * The RSVP area is shown only to a verified user viewing someone else's event; e.g. a verified
   * owner or an unverified viewer sees no RSVP area.
   */
  private final void bindRsvp(final Event event) {
    ViewExtensionsKt.setVisible(this.getRsvpLayout(), !event.getUserOwnsEvent() && this.getUserStatusControl().getUserStatus() == UserStatus.VERIFIED);
    // Reads back the visibility just set instead of repeating the condition, so the status and
    // listener are set exactly when the area is shown.
    if (ViewExtensionsKt.isVisible(this.getRsvpLayout())) {
      final Rsvp rsvp = event.getAttendance().getRsvp();
      this.getRsvpButton().setRsvpStatus(rsvp);
      // The listener keeps the Rsvp read here, so a click reports the status from bind time.
      this.getRsvpLayout().setOnClickListener(new RsvpClickListener(rsvp, this, event));
    }
  }

  /**
   * Static accessors let the anonymous listeners and RsvpClickListener reach the private injected
   * fields.
   */
  public static final ScoutNavigator getNavigation(EventViewHolder holder) {
    return holder.navigation;
  }

  public static final ShareHelper getShare(EventViewHolder holder) {
    return holder.share;
  }

  /**
   * Shows the start day and short month, e.g. "05" and a locale-dependent month abbreviation, and
   * sets both displays' visibility because a recycled row may have shown the finished display.
   */
  private final void showCurrentDate(DateTime startDate) {
    this.getCurrentDay().setText(startDate.toString("dd"));
    this.getCurrentMonth().setText(startDate.toString("MMM"));
    ViewExtensionsKt.setVisible(this.getFinishedDateDisplay(), false);
    ViewExtensionsKt.setVisible(this.getCurrentDateDisplay(), true);
  }

  /**
   * Shows the end date as day, short month and year in one text, and swaps the current-date
   * display out so only one badge is visible.
   */
  private final void showFinishedDate(DateTime finishedDate) {
    this.getFinishedDate().setText(finishedDate.toString("dd MMM YYYY"));
    ViewExtensionsKt.setVisible(this.getFinishedDateDisplay(), true);
    ViewExtensionsKt.setVisible(this.getCurrentDateDisplay(), false);
  }

  /**
   * Prefers the organizer's own name when it has text; otherwise uses resolveAuthor, which gives
   * the owner's full name, plain name or the anonymous string.
   */
  private final String resolveOrganizerName(Event data) {
    String name;
    if (CharSequenceExtensionsKt.hasText(data.getEventContent().getOrganizer().getName())) {
      name = data.getEventContent().getOrganizer().getName();
    } else {
      name = this.resolveAuthor(data);
    }

    return name;
  }

  public final TextView getTitle() {
    Object value = this.title$delegate.getValue(this,properties5[1]);
    return (TextView)value;
  }

  public final TextView getType() {
    Object value = this.type$delegate.getValue(this,properties5[5]);
    return (TextView)value;
  }

  /**
   * Stored times are treated as seconds and multiplied by 1000 for DateTime's millisecond
   * constructor, e.g. 1500 becomes 1,500,000 ms; current events show their start date, others
   * their end date.
   */
  public void bindDates(Event event) {
    if (event.isCurrent()) {
      this.showCurrentDate(new DateTime(event.getTimePeriodContent().getStartDate() * 1000));
    } else {
      this.showFinishedDate(new DateTime(event.getTimePeriodContent().getEndDate() * 1000));
    }

  }

  @Override
  public void bind(final Event data) {
    // Sets the more-actions button's visibility from the user status before this row's own views
    // are filled.
    super.bind(data);
    this.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Row clicks open the navigator's user-profile screen for the base content id, started for
        // result with request code 2525.
        EventViewHolder.getNavigation(EventViewHolder.this).userProfileScreen(data.getBaseContent().getId()).startForResult(2525);
      }
    });
    // Loads the thumbnail URL into the image view, with the centered placeholder drawable passed
    // as the fallback resource.
    ImageViewExtensionsKt.loadImageOrPlaceholder(this.getImage(), data.getBaseContent().getImage().getThumbnailUrl(), R.drawable.placeholder_centered);
    this.getTitle().setText(data.getBaseContent().getTitle());
    TextView authorView = this.getAuthor();
    // author_string is a format pattern filled with the one organizer name; copyOf only builds the
    // one-element varargs array.
    String authorText = String.format(this.getAuthorString(), Arrays.copyOf(new Object[]{this.resolveOrganizerName(data)}, 1));
    authorView.setText(authorText);
    this.getLocation().setText(this.locationFormatter.format(data.getLocationContent()));
    View separatorView = this.getSeparator();
    CharSequence locationText = this.getLocation().getText();
    // The separator is shown only when the formatted location is non-empty, so an event without a
    // location leaves no stray separator.
    ViewExtensionsKt.setVisible(separatorView, locationText.length() > 0);
    TextView typeView = this.getType();
    View itemView = this.itemView;
    // getReadableTypeLong yields a string resource id, resolved through the row's resources.
    String typeText = itemView.getResources().getString(data.getEventContent().getType().getReadableTypeLong());
    typeView.setText(typeText);
    this.bindDates(data);
    this.getShareButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Each click reads the share URL from the event captured at bind time.
        EventViewHolder.getShare(EventViewHolder.this).share(data.getBaseContent().getShareUrl());
      }
    });
    // Runs after super.bind, so both the more-actions and RSVP visibility read the same user
    // status source.
    this.bindRsvp(data);
    this.getActionMore().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The context is taken from the row view at click time to send the more-actions broadcast
        // for this content id.
        View holderView = EventViewHolder.this.itemView;
        Context context = holderView.getContext();
        // mask 2: the second argument of createIntent takes its default value
        context.sendBroadcast(MoreActionsPressedReceiver.MoreActionsPressedIntents.createIntent(MoreActionsPressedReceiver.intents,
            data.getBaseContent().getId(), null, 2, null));
      }
    });
  }

  /**
   * Each getter reads its delegate with a fixed properties5 index, so reordering the static table
   * without updating these indices would pass delegates the wrong property.
   */
  public final TextView getAuthor() {
    Object value = this.author$delegate.getValue(this,properties5[2]);
    return (TextView)value;
  }

  public final String getAuthorString() {
    // Index 14 is the last table entry, the only one for a string rather than a view.
    Object value = this.authorString$delegate.getValue(this,properties5[14]);
    return (String)value;
  }

  public final View getCurrentDateDisplay() {
    Object value = this.currentDateDisplay$delegate.getValue(this,properties5[8]);
    return (View)value;
  }

  public final TextView getCurrentDay() {
    Object value = this.currentDay$delegate.getValue(this,properties5[6]);
    return (TextView)value;
  }

  public final TextView getCurrentMonth() {
    Object value = this.currentMonth$delegate.getValue(this,properties5[7]);
    return (TextView)value;
  }

  public final TextView getFinishedDate() {
    Object value = this.finishedDate$delegate.getValue(this,properties5[10]);
    return (TextView)value;
  }

  public final View getFinishedDateDisplay() {
    Object value = this.finishedDateDisplay$delegate.getValue(this,properties5[9]);
    return (View)value;
  }

  public final ImageView getImage() {
    Object value = this.image$delegate.getValue(this,properties5[0]);
    return (ImageView)value;
  }

  public final TextView getLocation() {
    Object value = this.location$delegate.getValue(this,properties5[4]);
    return (TextView)value;
  }

  public final RsvpButton getRsvpButton() {
    Object value = this.rsvpButton$delegate.getValue(this,properties5[13]);
    return (RsvpButton)value;
  }

  public final FrameLayout getRsvpLayout() {
    Object value = this.rsvpLayout$delegate.getValue(this,properties5[12]);
    return (FrameLayout)value;
  }

  public final View getSeparator() {
    Object value = this.separator$delegate.getValue(this,properties5[3]);
    return (View)value;
  }

  public final FrameLayout getShareButton() {
    Object value = this.shareButton$delegate.getValue(this,properties5[11]);
    return (FrameLayout)value;
  }

  /**
   * The base constructor binds actionMore and the anonymous string; the remaining views are looked
   * up here by id, e.g. the location text in R.id.additionalInformation and the type in
   * R.id.labelType.
   */
  public EventViewHolder(View itemView, ShareHelper share, ScoutNavigator navigation, UserStatusControl userStatusControl, LocationFormatter locationFormatter) {
    super(itemView, userStatusControl);

    this.share = share;
    this.navigation = navigation;
    this.locationFormatter = locationFormatter;
    this.image$delegate = ViewBinder.bindView(this,R.id.image);
    this.title$delegate = ViewBinder.bindView(this,R.id.title);
    this.author$delegate = ViewBinder.bindView(this,R.id.author);
    this.separator$delegate = ViewBinder.bindView(this,R.id.separator);
    this.location$delegate = ViewBinder.bindView(this,R.id.additionalInformation);
    this.type$delegate = ViewBinder.bindView(this,R.id.labelType);
    this.currentDay$delegate = ViewBinder.bindView(this,R.id.currentDay);
    this.currentMonth$delegate = ViewBinder.bindView(this,R.id.currentMonth);
    this.currentDateDisplay$delegate = ViewBinder.bindView(this,R.id.currentDateDisplay);
    this.finishedDateDisplay$delegate = ViewBinder.bindView(this,R.id.finishedDateDisplay);
    this.finishedDate$delegate = ViewBinder.bindView(this,R.id.finishedDate);
    this.shareButton$delegate = ViewBinder.bindView(this,R.id.share);
    this.rsvpLayout$delegate = ViewBinder.bindView(this,R.id.rsvpLayout);
    this.rsvpButton$delegate = ViewBinder.bindView(this,R.id.rsvpButton);
    // Binds a string resource rather than a view; bind uses it as a format pattern.
    this.authorString$delegate = ViewBinder.bindString(this,R.string.author_string);
  }

  // Property metadata passed to the delegates when reading the bound values
  static final KProperty[] properties5;

  static {
    // Fifteen entries, one per delegate, in getter index order: image at 0 through authorString at
    // 14.
    KProperty[] delegatedProperties = new KProperty[15];
    PropertyReference1Impl imageProperty = new PropertyReference1Impl(EventViewHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0);
    Reflection.property1(imageProperty);
    delegatedProperties[0] = imageProperty;
    PropertyReference1Impl titleProperty = new PropertyReference1Impl(EventViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
    Reflection.property1(titleProperty);
    delegatedProperties[1] = titleProperty;
    PropertyReference1Impl authorProperty = new PropertyReference1Impl(EventViewHolder.class, "author", "getAuthor()Landroid/widget/TextView;", 0);
    Reflection.property1(authorProperty);
    delegatedProperties[2] = authorProperty;
    PropertyReference1Impl separatorProperty = new PropertyReference1Impl(EventViewHolder.class, "separator", "getSeparator()Landroid/view/View;", 0);
    Reflection.property1(separatorProperty);
    delegatedProperties[3] = separatorProperty;
    PropertyReference1Impl locationProperty = new PropertyReference1Impl(EventViewHolder.class, "location", "getLocation()Landroid/widget/TextView;", 0);
    Reflection.property1(locationProperty);
    delegatedProperties[4] = locationProperty;
    PropertyReference1Impl typeProperty = new PropertyReference1Impl(EventViewHolder.class, "type", "getType()Landroid/widget/TextView;", 0);
    Reflection.property1(typeProperty);
    delegatedProperties[5] = typeProperty;
    PropertyReference1Impl currentDayProperty = new PropertyReference1Impl(EventViewHolder.class, "currentDay", "getCurrentDay()Landroid/widget/TextView;", 0);
    Reflection.property1(currentDayProperty);
    delegatedProperties[6] = currentDayProperty;
    PropertyReference1Impl currentMonthProperty = new PropertyReference1Impl(EventViewHolder.class, "currentMonth", "getCurrentMonth()Landroid/widget/TextView;", 0);
    Reflection.property1(currentMonthProperty);
    delegatedProperties[7] = currentMonthProperty;
    PropertyReference1Impl currentDateDisplayProperty = new PropertyReference1Impl(EventViewHolder.class, "currentDateDisplay", "getCurrentDateDisplay()Landroid/view/View;", 0);
    Reflection.property1(currentDateDisplayProperty);
    delegatedProperties[8] = currentDateDisplayProperty;
    PropertyReference1Impl finishedDateDisplayProperty = new PropertyReference1Impl(EventViewHolder.class, "finishedDateDisplay", "getFinishedDateDisplay()Landroid/view/View;", 0);
    Reflection.property1(finishedDateDisplayProperty);
    delegatedProperties[9] = finishedDateDisplayProperty;
    PropertyReference1Impl finishedDateProperty = new PropertyReference1Impl(EventViewHolder.class, "finishedDate", "getFinishedDate()Landroid/widget/TextView;", 0);
    Reflection.property1(finishedDateProperty);
    delegatedProperties[10] = finishedDateProperty;
    PropertyReference1Impl shareButtonProperty = new PropertyReference1Impl(EventViewHolder.class, "shareButton", "getShareButton()Landroid/widget/FrameLayout;", 0);
    Reflection.property1(shareButtonProperty);
    delegatedProperties[11] = shareButtonProperty;
    PropertyReference1Impl rsvpLayoutProperty = new PropertyReference1Impl(EventViewHolder.class, "rsvpLayout", "getRsvpLayout()Landroid/widget/FrameLayout;", 0);
    Reflection.property1(rsvpLayoutProperty);
    delegatedProperties[12] = rsvpLayoutProperty;
    PropertyReference1Impl rsvpButtonProperty = new PropertyReference1Impl(EventViewHolder.class, "rsvpButton", "getRsvpButton()Lcom/zalnolin/scout/presentation/RsvpButton;", 0);
    Reflection.property1(rsvpButtonProperty);
    delegatedProperties[13] = rsvpButtonProperty;
    PropertyReference1Impl authorStringProperty = new PropertyReference1Impl(EventViewHolder.class, "authorString", "getAuthorString()Ljava/lang/String;", 0);
    Reflection.property1(authorStringProperty);
    delegatedProperties[14] = authorStringProperty;
    properties5 = delegatedProperties;
  }
}
