/*
 * Renders one notification row in a RecyclerView. bind resets the state every notification kind
 * shares: date, background by read state, unread dot, lower text visibility and click listener. It
 * then hands off to bindNotification, which dispatches on the concrete subclass to fill the
 * avatar, texts and click target. Views, colors and strings come from bound properties whose
 * getters pass fixed indexes into propertyDescriptors. Styled text is built by
 * createStyledSpannable, which styles a leading run of characters. Taps navigate through the
 * injected ScoutNavigator, which the separate listener classes reach via the static getNavigation.
 */
package com.zalnolin.scout.presentation.notification.adapter.item;

import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.binding.ViewBinder;
import app.image.TypefaceLoader;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.notifications.BaseEventNotification;
import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.CommentsNotification;
import com.zalnolin.scout.domain.model.notifications.EventRsvpNotification;
import com.zalnolin.scout.domain.model.notifications.EventStartsNotification;
import com.zalnolin.scout.domain.model.notifications.EventUpdatesNotification;
import com.zalnolin.scout.domain.model.notifications.FollowNotification;
import com.zalnolin.scout.domain.model.notifications.NewPostOfFollowedUserNotification;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.feed.Bindable;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.Arrays;

import org.scout.android.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder
    implements Bindable<BaseNotification> {

  /**
   * Turns each notification's timestamp into the text of the date view in bind.
   */
  private final TimeFormatter timeFormatter;
  private final ScoutNavigator navigation;
  /**
   * Used only to get the typeface span for the bold font path in createStyledSpannable.
   */
  private final TypefaceLoader spannableFactory;
  /**
   * Each bound property is read only through its getter. The getter passes the KProperty at a
   * fixed index of propertyDescriptors, following declaration order: the avatar is index 0 and the
   * bold font path is index 15.
   */
  private final ReadOnlyProperty avatarImage = ViewBinder.bindView(this, R.id.notificationAvatar);
  private final ReadOnlyProperty dot = ViewBinder.bindView(this, R.id.notificationDot);
  private final ReadOnlyProperty upperText = ViewBinder.bindView(this, R.id.notificationText1);
  private final ReadOnlyProperty lowerText = ViewBinder.bindView(this, R.id.notificationText2);
  private final ReadOnlyProperty dateText = ViewBinder.bindView(this, R.id.date);
  /**
   * Row backgrounds chosen in bind by read state: unread rows get newItemColor, read rows get
   * normalItemColor.
   */
  private final ReadOnlyProperty newItemColor = ViewBinder.bindColor(this, R.color.scout_gray_lightest);
  private final ReadOnlyProperty normalItemColor = ViewBinder.bindColor(this, R.color.scout_light);
  private final ReadOnlyProperty commentText =
      ViewBinder.bindString(this, R.string.notification_comment_description);
  private final ReadOnlyProperty commentPostICommentedText =
      ViewBinder.bindString(this, R.string.notification_commented_post_i_commented_description);
  private final ReadOnlyProperty followedUserAddedPostText =
      ViewBinder.bindString(this, R.string.notification_event_followed_user_added_post);
  private final ReadOnlyProperty eventsStartText =
      ViewBinder.bindString(this, R.string.notification_event_starts);
  private final ReadOnlyProperty yourEventStartText =
      ViewBinder.bindString(this, R.string.notification_your_event_starts);
  private final ReadOnlyProperty eventUpdatedText =
      ViewBinder.bindString(this, R.string.notification_event_updated);
  private final ReadOnlyProperty followsText =
      ViewBinder.bindString(this, R.string.notification_follows_description);
  /**
   * Used as a format string filled with the follower's name. The other text properties here are
   * set on the views unchanged.
   */
  private final ReadOnlyProperty followsTextSpecificUser =
      ViewBinder.bindString(this, R.string.notification_follows_description_specific_name);
  /**
   * Font path handed to the typeface loader for the span that makes the leading text bold.
   */
  private final ReadOnlyProperty boldFontPath =
      ViewBinder.bindString(this, R.string.font_medium);
  /**
   * Style resource for the TextAppearanceSpan laid over the leading characters of every styled
   * text.
   */
  private final int textAppearanceRes = R.style.CalloutSmall_DarkLeft;

  public NotificationViewHolder(View itemView,
      TimeFormatter timeFormatter, ScoutNavigator navigation,
      TypefaceLoader spannableFactory) {
    super(itemView);
    this.timeFormatter = timeFormatter;
    this.navigation = navigation;
    this.spannableFactory = spannableFactory;
  }

  /**
   * Shared by the event start and event update bindings. It sets the event icon, the fully styled
   * event name in the lower text, and a tap target built from the event id. The upper text is left
   * to the caller, and the lower text relies on bind having already made it visible.
   */
  private final void bindEventNotification(BaseEventNotification notification) {
    getNotificationAvatarImage().setImageResource(R.drawable.ic_notification_event);
    // Passing the whole name length styles the entire string; a 12-character name gets both spans
    // over characters 0 to 12.
    getNotificationTextViewLower()
        .setText(createStyledSpannable(notification.getEventName(),
            notification.getEventName().length()));
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        NotificationViewHolder.getNavigation(NotificationViewHolder.this)
            .userProfileScreen(notification.getEventId())
            .navigate();
      }
    });
  }

  /**
   * Shows the comment author's avatar, or the profile placeholder, and a description chosen by the
   * notification's type string. The lower text is hidden. The row only becomes tappable when the
   * commented post's type maps to a ScoutFeedItemType.
   */
  private final void bindCommentNotification(CommentsNotification notification) {
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getNotificationAvatarImage(),
        notification.getCommentAuthor().getAvatar(), R.drawable.img_profile_placeholder);
    getNotificationTextViewUpper().setText(getCommentDescription(notification));
    ViewExtensionsKt.setVisible(getNotificationTextViewLower(), false);
    // nullableFrom gives null for a type it cannot map. The row then keeps the null listener bind
    // set and does nothing on tap.
    ScoutFeedItemType type = ScoutFeedItemType.Companion.nullableFrom(notification
        .getCommentedPost().getType());
    if (type != null) {
      itemView.setOnClickListener(new CommentClickListener(type,
          NotificationViewHolder.this, notification));
    }
  }

  /**
   * Runs the shared event binding first, then picks the upper text by whether the user owns the
   * event.
   */
  private final void bindEventStartsNotification(EventStartsNotification notification) {
    bindEventNotification(notification);
    if (notification.getUserOwnsEvent()) {
      getNotificationTextViewUpper().setText(getYourEventStartText());
    } else {
      getNotificationTextViewUpper().setText(getEventsStartText());
    }
  }

  private final void bindEventUpdatesNotification(EventUpdatesNotification notification) {
    bindEventNotification(notification);
    getNotificationTextViewUpper().setText(getEventUpdatedText());
  }

  /**
   * The icon and the item type both come from the node type string. So a type with its own icon
   * may still leave the row untappable if nullableFrom cannot map it, and an unknown type shows
   * the news icon.
   */
  private final void bindNewPostNotification(NewPostOfFollowedUserNotification notification) {
    getNotificationAvatarImage()
        .setImageResource(getIconForNodeType(notification.getNodeType()));
    getNotificationTextViewUpper().setText(getFollowedUserAddedPostText());
    getNotificationTextViewLower().setText(notification.getPostTitle());
    ScoutFeedItemType type = ScoutFeedItemType.Companion.nullableFrom(notification.getNodeType());
    if (type != null) {
      itemView.setOnClickListener(new NewPostClickListener(type,
          NotificationViewHolder.this, notification));
    }
  }

  /**
   * Shows the responding user's avatar and a sentence from the RSVP value's own format resource,
   * filled with the user's full name. The event name goes in the lower text. Tapping opens the
   * search screen keyed by the user id as a string.
   */
  private final void bindEventRsvpNotification(EventRsvpNotification notification) {
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getNotificationAvatarImage(),
        notification.getUserAvatar(), R.drawable.img_profile_placeholder);
    TextView upperView = getNotificationTextViewUpper();
    String format =
        getResourceString(notification.getRsvp().getNotificationTextResId());
    Object[] args = new Object[] { notification.getUserFirstAndLastName() };
    // Arrays.copyOf hands String.format a copy of the one-element array as its varargs; the
    // formatted result matches passing args directly.
    String text = String.format(format, Arrays.copyOf(args, args.length));

    // The style covers the first name-length characters, so it lands on the name only if the
    // format puts it first. With a format like "%s is going" and "Ana Lee", the text is "Ana Lee
    // is going" and characters 0 to 7 are styled.
    upperView.setText(createStyledSpannable(text, notification.getUserFirstAndLastName().length()));
    ViewExtensionsKt.setVisible(getNotificationTextViewLower(), true);
    getNotificationTextViewLower()
        .setText(createStyledSpannable(notification.getEventName(),
            notification.getEventName().length()));
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        NotificationViewHolder.getNavigation(NotificationViewHolder.this)
            .searchScreen(String.valueOf(notification.getUserId())).navigate();
      }
    });
  }

  /**
   * Checks run in a fixed order and the first matching instanceof wins. A notification of none of
   * these six types keeps only what bind set. On a recycled row that means the avatar and texts
   * still show the previous item.
   */
  private final void bindNotification(BaseNotification notification) {
    if (notification instanceof FollowNotification) {
      bindFollowNotification((FollowNotification)notification);
    } else if (notification instanceof CommentsNotification) {
      bindCommentNotification((CommentsNotification)notification);
    } else if (notification instanceof EventRsvpNotification) {
      bindEventRsvpNotification((EventRsvpNotification)notification);
    } else if (notification instanceof EventStartsNotification) {
      bindEventStartsNotification((EventStartsNotification)notification);
    } else if (notification instanceof EventUpdatesNotification) {
      bindEventUpdatesNotification((EventUpdatesNotification)notification);
    } else if (notification instanceof NewPostOfFollowedUserNotification) {
      bindNewPostNotification((NewPostOfFollowedUserNotification)notification);
    }
  }

  /**
   * Shows the follower's avatar, or the placeholder, and a follow title, and hides the lower text.
   * Tapping opens the search screen with the follower's user id as a string.
   */
  private final void bindFollowNotification(FollowNotification notification) {
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getNotificationAvatarImage(),
        notification.getUser().getAvatar(), R.drawable.img_profile_placeholder);
    getNotificationTextViewUpper().setText(getFollowTitle(notification));
    ViewExtensionsKt.setVisible(getNotificationTextViewLower(), false);
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        NotificationViewHolder.getNavigation(NotificationViewHolder.this)
            .searchScreen(String.valueOf(notification.getUser().getUserId())).navigate();
      }
    });
  }

  /**
   * Lets the listener classes in this package, which hold only a holder reference, reach the
   * private navigator.
   */
  public static final ScoutNavigator getNavigation(NotificationViewHolder holder) {
    return holder.navigation;
  }

  // Picks the avatar icon for a post's node type; unknown types fall back to the news icon.
  private final int getIconForNodeType(String it) {
    // Switches on the string's hash code and then confirms with equals, so only an exact match
    // returns a specific icon. Any other string, even one sharing a hash, breaks out to the
    // default below. The last case needs no break because it already ends the switch.
    switch (it.hashCode()) {
      case -1709913065:
        if (it.equals("library_item")) {
          return R.drawable.ic_notification_publication;
        }
        break;
      case -1081817978:
        if (it.equals("scout_place")) {
          return R.drawable.ic_filter_place_light;
        }
        break;
      case -309310695:
        if (it.equals("project")) {
          return R.drawable.ic_notification_project;
        }
        break;
      case 3377875:
        if (it.equals("news")) {
          return R.drawable.ic_notification_news;
        }
        break;
      case 96891546:
        if (it.equals("event")) {
          return R.drawable.ic_notification_event;
        }
        break;
      case 380679028:
        if (it.equals("scout_news")) {
          return R.drawable.ic_notification_scout_news;
        }
    }

    return R.drawable.ic_notification_news;
  }

  /**
   * Fills the specific-user follow format with the name and styles its first userName.length()
   * characters. With a format like "%s follows you" and "Ana Lee", the result is "Ana Lee follows
   * you" with characters 0 to 7 styled. The formatted text must be at least as long as the name
   * for the spans to fit.
   */
  private final SpannableString formatUserName(String userName) {
    CharSequence template = getFollowsTextSpecificUser();
    Object[] args = new Object[] { userName };
    String text = String.format(template.toString(), Arrays.copyOf(args, args.length));
    return createStyledSpannable(text, userName.length());
  }

  private final CharSequence getFollowTitle(FollowNotification notification) {
    String it = notification.getUserNameAndLastName();
    // A blank name, empty or only whitespace, falls back to the generic follow text with no
    // styling.
    return !StringsKt.isBlank(it) ? (CharSequence)formatUserName(it) : (CharSequence)getFollowsText();
  }

  // Styles the first length characters with the callout appearance and the bold font.
  private final SpannableString createStyledSpannable(String text, int length) {
    SpannableString spannable = new SpannableString((CharSequence)text);
    TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(this.itemView.getContext(), this.textAppearanceRes);
    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not widen when text is inserted at
    // their edges. Both spans need length between 0 and the text length, or setSpan throws
    // IndexOutOfBoundsException.
    spannable.setSpan(appearanceSpan, 0, length, 33);
    spannable.setSpan(spannableFactory.getTypefaceSpan(getBoldFontPath()), 0, length, 33);
    return spannable;
  }

  private final String getResourceString(int resId) {
    // Resolved through the item view's context, so the lookup uses that context's current
    // resources.
    String text = this.itemView.getContext().getString(resId);
    return text;
  }

  private final String getCommentDescription(CommentsNotification notification) {
    String description;
    String type = notification.getType();
    // "post_comment" selects the plain comment text. Any other value, including null, which
    // Intrinsics.areEqual compares without throwing, selects the text for a post the user also
    // commented on.
    if (Intrinsics.areEqual(type, "post_comment")) {
      description = getCommentText();
    } else {
      description = getCommentPostICommentedText();
    }
    return description;
  }

  @Override
  public void bind(BaseNotification data) {
    // The holder is reused across rows, so all shared state is reset here before dispatch.
    getDateView().setText(timeFormatter.format(data.getTimestamp()));
    View view = this.itemView;
    int color;
    if (data.isRead()) {
      color = getNormalItemColor();
    } else {
      color = getNewItemColor();
    }
    view.setBackgroundColor(color);
    // The dot shows only for unread notifications and is made invisible once the item is read.
    ViewExtensionsKt.setInvisible(getNotificationDot(), data.isRead());
    // Restored on every bind because the comment and follow bindings hide the lower text. Without
    // this, a recycled row could keep it hidden for an event or new-post item.
    ViewExtensionsKt.setVisible(getNotificationTextViewLower(), true);
    // Cleared because the comment and new-post bindings set a listener only for a mapped type.
    // Otherwise a row could keep a listener pointing at an earlier item.
    itemView.setOnClickListener(null);
    // Runs last so the type-specific binding can override the visibility and listener just reset.
    bindNotification(data);
  }

  public final ImageView getNotificationAvatarImage() {
    // Each getter casts its bound value; the index must match this property's slot in
    // propertyDescriptors.
    return (ImageView)this.avatarImage.getValue(this, propertyDescriptors[0]);
  }

  public final View getNotificationDot() {
    return (View)this.dot.getValue(this, propertyDescriptors[1]);
  }

  public final TextView getNotificationTextViewUpper() {
    return (TextView)this.upperText.getValue(this, propertyDescriptors[2]);
  }

  public final TextView getNotificationTextViewLower() {
    return (TextView)this.lowerText.getValue(this, propertyDescriptors[3]);
  }

  public final TextView getDateView() {
    return (TextView)this.dateText.getValue(this, propertyDescriptors[4]);
  }

  public final int getNewItemColor() {
    // Colors come back as boxed numbers and are unwrapped to int for setBackgroundColor.
    return ((Number)this.newItemColor.getValue(this, propertyDescriptors[5])).intValue();
  }

  public final int getNormalItemColor() {
    return ((Number)this.normalItemColor.getValue(this, propertyDescriptors[6])).intValue();
  }

  public final String getCommentText() {
    return (String)this.commentText.getValue(this, propertyDescriptors[7]);
  }

  public final String getCommentPostICommentedText() {
    return (String)this.commentPostICommentedText.getValue(this, propertyDescriptors[8]);
  }

  public final String getFollowedUserAddedPostText() {
    return (String)this.followedUserAddedPostText.getValue(this, propertyDescriptors[9]);
  }

  public final String getEventsStartText() {
    return (String)this.eventsStartText.getValue(this, propertyDescriptors[10]);
  }

  public final String getYourEventStartText() {
    return (String)this.yourEventStartText.getValue(this, propertyDescriptors[11]);
  }

  public final String getEventUpdatedText() {
    return (String)this.eventUpdatedText.getValue(this, propertyDescriptors[12]);
  }

  public final String getFollowsText() {
    return (String)this.followsText.getValue(this, propertyDescriptors[13]);
  }

  public final String getFollowsTextSpecificUser() {
    return (String)this.followsTextSpecificUser.getValue(this, propertyDescriptors[14]);
  }

  public final String getBoldFontPath() {
    return (String)this.boldFontPath.getValue(this, propertyDescriptors[15]);
  }

  /**
   * Descriptors for all sixteen bound properties, filled once in the static block and indexed by
   * the getters.
   */
  static final KProperty[] propertyDescriptors;

  static {
    // Each reference pairs a property name with its getter's JVM signature and is registered
    // through Reflection.property1.
    PropertyReference1Impl avatarImage = new PropertyReference1Impl(NotificationViewHolder.class, "notificationAvatarImage", "getNotificationAvatarImage()Landroid/widget/ImageView;", 0);
    Reflection.property1(avatarImage);
    PropertyReference1Impl dot = new PropertyReference1Impl(NotificationViewHolder.class, "notificationDot", "getNotificationDot()Landroid/view/View;", 0);
    Reflection.property1(dot);
    PropertyReference1Impl upperText = new PropertyReference1Impl(NotificationViewHolder.class, "notificationTextViewUpper", "getNotificationTextViewUpper()Landroid/widget/TextView;", 0);
    Reflection.property1(upperText);
    PropertyReference1Impl lowerText = new PropertyReference1Impl(NotificationViewHolder.class, "notificationTextViewLower", "getNotificationTextViewLower()Landroid/widget/TextView;", 0);
    Reflection.property1(lowerText);
    PropertyReference1Impl dateText = new PropertyReference1Impl(NotificationViewHolder.class, "dateView", "getDateView()Landroid/widget/TextView;", 0);
    Reflection.property1(dateText);
    PropertyReference1Impl newItemColor = new PropertyReference1Impl(NotificationViewHolder.class, "newItemColor", "getNewItemColor()I", 0);
    Reflection.property1(newItemColor);
    PropertyReference1Impl normalItemColor = new PropertyReference1Impl(NotificationViewHolder.class, "normalItemColor", "getNormalItemColor()I", 0);
    Reflection.property1(normalItemColor);
    PropertyReference1Impl commentText = new PropertyReference1Impl(NotificationViewHolder.class, "commentText", "getCommentText()Ljava/lang/String;", 0);
    Reflection.property1(commentText);
    PropertyReference1Impl commentPostICommentedText = new PropertyReference1Impl(NotificationViewHolder.class, "commentPostICommentedText", "getCommentPostICommentedText()Ljava/lang/String;", 0);
    Reflection.property1(commentPostICommentedText);
    PropertyReference1Impl followedUserAddedPostText = new PropertyReference1Impl(NotificationViewHolder.class, "followedUserAddedPostText", "getFollowedUserAddedPostText()Ljava/lang/String;", 0);
    Reflection.property1(followedUserAddedPostText);
    PropertyReference1Impl eventsStartText = new PropertyReference1Impl(NotificationViewHolder.class, "eventsStartText", "getEventsStartText()Ljava/lang/String;", 0);
    Reflection.property1(eventsStartText);
    PropertyReference1Impl yourEventStartText = new PropertyReference1Impl(NotificationViewHolder.class, "yourEventStartText", "getYourEventStartText()Ljava/lang/String;", 0);
    Reflection.property1(yourEventStartText);
    PropertyReference1Impl eventUpdatedText = new PropertyReference1Impl(NotificationViewHolder.class, "eventUpdatedText", "getEventUpdatedText()Ljava/lang/String;", 0);
    Reflection.property1(eventUpdatedText);
    PropertyReference1Impl followsText = new PropertyReference1Impl(NotificationViewHolder.class, "followsText", "getFollowsText()Ljava/lang/String;", 0);
    Reflection.property1(followsText);
    PropertyReference1Impl followsTextSpecificUser = new PropertyReference1Impl(NotificationViewHolder.class, "followsTextSpecificUser", "getFollowsTextSpecificUser()Ljava/lang/String;", 0);
    Reflection.property1(followsTextSpecificUser);
    PropertyReference1Impl boldFontPath = new PropertyReference1Impl(NotificationViewHolder.class, "boldFontPath", "getBoldFontPath()Ljava/lang/String;", 0);
    Reflection.property1(boldFontPath);
    // Array order must equal the getters' indexes, avatar 0 through bold font path 15. Adding or
    // moving a bound property means updating both this array and the getter's index, or a getter
    // hands the binder the wrong descriptor.
    propertyDescriptors = new KProperty[] { avatarImage, dot, upperText, lowerText, dateText, newItemColor, normalItemColor, commentText, commentPostICommentedText, followedUserAddedPostText, eventsStartText, yourEventStartText, eventUpdatedText, followsText, followsTextSpecificUser, boldFontPath };
  }
}
