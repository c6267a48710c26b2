/*
 * Shows an author header with name, avatar, country, date and a follow toggle, filled either from
 * a feed item through bind or from a donation project through bindDonation. Child views are
 * reached through ViewBinder delegates, and each getter reads one by passing the matching entry of
 * the static property table. The host sets three listeners that take a Long: toggling the button
 * sends the owner id to the follow or unfollow listener, and tapping the whole view sends it to
 * the open-author listener. Those toggle and click handlers are installed only by bind, so before
 * bind neither event reports an id.
 */
package com.zalnolin.scout.presentation.details_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import lib.binding.ViewBinder;

public class DetailsAuthorView extends LinearLayout {
  /**
   * Getters index this table as 0 authorName, 1 authorAvatar, 2 authorCountryView, 3
   * authorCountryPrefix, 4 separator, 5 articleDateView, 6 followButton, 7 anonymous; reordering
   * the array without updating those indices would pass a delegate the wrong property reference.
   */
  static final KProperty[] $$delegatedProperties;
  
  static {
    PropertyReference1Impl authorName = new PropertyReference1Impl(DetailsAuthorView.class, "authorName", "getAuthorName()Landroid/widget/TextView;", 0);
    Reflection.property1(authorName);
    PropertyReference1Impl authorAvatar = new PropertyReference1Impl(DetailsAuthorView.class, "authorAvatar", "getAuthorAvatar()Landroid/widget/ImageView;", 0);
    Reflection.property1(authorAvatar);
    PropertyReference1Impl authorCountryView = new PropertyReference1Impl(DetailsAuthorView.class, "authorCountryView", "getAuthorCountryView()Landroid/widget/TextView;", 0);
    Reflection.property1(authorCountryView);
    PropertyReference1Impl authorCountryPrefix = new PropertyReference1Impl(DetailsAuthorView.class, "authorCountryPrefix", "getAuthorCountryPrefix()Landroid/view/View;", 0);
    Reflection.property1(authorCountryPrefix);
    PropertyReference1Impl separator = new PropertyReference1Impl(DetailsAuthorView.class, "separator", "getSeparator()Landroid/view/View;", 0);
    Reflection.property1(separator);
    PropertyReference1Impl articleDateView = new PropertyReference1Impl(DetailsAuthorView.class, "articleDateView", "getArticleDateView()Landroid/widget/TextView;", 0);
    Reflection.property1(articleDateView);
    PropertyReference1Impl followButton = new PropertyReference1Impl(DetailsAuthorView.class, "followButton", "getFollowButton()Landroid/widget/ToggleButton;", 0);
    Reflection.property1(followButton);
    PropertyReference1Impl anonymous = new PropertyReference1Impl(DetailsAuthorView.class, "anonymous", "getAnonymous()Ljava/lang/String;", 0);
    Reflection.property1(anonymous);
    $$delegatedProperties = new KProperty[] { authorName, authorAvatar, authorCountryView, authorCountryPrefix, separator, articleDateView, followButton, anonymous };
  }
  
  /**
   * These ids name children of R.layout.details_author_view, which the constructor inflates
   * through initView before any getter is used.
   */
  private final ReadOnlyProperty authorName = ViewBinder.bindView(this, R.id.authorName);
  
  private final ReadOnlyProperty authorAvatar = ViewBinder.bindView(this, R.id.authorAvatar);
  
  private final ReadOnlyProperty authorCountryView = ViewBinder.bindView(this, R.id.authorCountry);
  
  private final ReadOnlyProperty authorCountryPrefix = ViewBinder.bindView(this, R.id.authorCountryPrefix);
  
  private final ReadOnlyProperty separator = ViewBinder.bindView(this, R.id.separator);
  
  private final ReadOnlyProperty articleDateView = ViewBinder.bindView(this, R.id.articleDate);
  
  private final ReadOnlyProperty followButton = ViewBinder.bindView(this, R.id.followButton);
  
  /**
   * Unlike the view delegates, this one resolves a string resource; resolveAuthorName returns it
   * for owners not marked as known.
   */
  private final ReadOnlyProperty anonymous = ViewBinder.bindString(this, R.string.anonymous);
  
  /**
   * The defaults are do-nothing listeners, so toggling or tapping before the host sets its own is
   * harmless; a null set later is also tolerated because both call sites skip null listeners.
   */
  private Function1<? super Long, Unit> onFollowUserClickListener = NoOpFollowListener.INSTANCE;
  
  private Function1<? super Long, Unit> onUnFollowUserClickListener = NoOpUnfollowListener.INSTANCE;
  
  private Function1<? super Long, Unit> onOpenAuthorClickListener = NoOpOpenAuthorListener.INSTANCE;
  
  /**
   * Layout-inflation constructor; it delegates with a default style attribute of 0.
   */
  public DetailsAuthorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public DetailsAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // initView inflates the children and applies XML attributes, and every getter depends on it
    // having run.
    initView(context, attrs);
  }
  
  /**
   * Shows the country and the date when non-empty and hides each when empty. For example, an empty
   * country with a non-empty date shows just the date, with no prefix or separator.
   */
  private final void bindCountryAndDate(String authorCountry, long articleDate, TimeFormatter timeFormatter) {
    CharSequence date = timeFormatter.format(articleDate);
    boolean hasCountry = (authorCountry.length() > 0);
    boolean hasDate = (date.length() > 0);
    getAuthorCountryPrefix().setVisibility(hasCountry ? View.VISIBLE : View.GONE);
    getAuthorCountryView().setVisibility(hasCountry ? View.VISIBLE : View.GONE);
    // setText runs only for non-empty values, so a hidden view keeps its earlier text while GONE.
    if (hasCountry) {
      getAuthorCountryView().setText(authorCountry);
    } 
    getArticleDateView().setVisibility(hasDate ? View.VISIBLE : View.GONE);
    if (hasDate) {
      getArticleDateView().setText(date);
    } 
    getSeparator().setVisibility((hasCountry && hasDate) ? View.VISIBLE : View.GONE); 
  }
  
  /**
   * The listener captures userId when created; each bind replaces it, so toggles report the owner
   * of the most recently bound feed item.
   */
  private final CompoundButton.OnCheckedChangeListener createFollowChangeListener(final long userId) {
    return new CompoundButton.OnCheckedChangeListener() {
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
          DetailsAuthorView.access$notifyFollowListener(DetailsAuthorView.this, isChecked, userId);
        }
      };
  }
  
  /**
   * Each getter casts the delegate value to its declared widget type; a layout child of another
   * type makes the cast throw ClassCastException.
   */
  public final String getAnonymous() {
    return (String)this.anonymous.getValue(this, $$delegatedProperties[7]);
  }
  
  public final TextView getArticleDateView() {
    return (TextView)this.articleDateView.getValue(this, $$delegatedProperties[5]);
  }
  
  public final ImageView getAuthorAvatar() {
    return (ImageView)this.authorAvatar.getValue(this, $$delegatedProperties[1]);
  }
  
  public final View getAuthorCountryPrefix() {
    return (View)this.authorCountryPrefix.getValue(this, $$delegatedProperties[3]);
  }
  
  public final TextView getAuthorCountryView() {
    return (TextView)this.authorCountryView.getValue(this, $$delegatedProperties[2]);
  }
  
  public final TextView getAuthorName() {
    return (TextView)this.authorName.getValue(this, $$delegatedProperties[0]);
  }
  
  public final ToggleButton getFollowButton() {
    return (ToggleButton)this.followButton.getValue(this, $$delegatedProperties[6]);
  }
  
  public final View getSeparator() {
    return (View)this.separator.getValue(this, $$delegatedProperties[4]);
  }
  
  private final void initView(Context context, AttributeSet attrs) {
    // Passing this as the root attaches the inflated children directly under this LinearLayout.
    inflate(context, R.layout.details_author_view, this);
    // Without attributes, the follow button keeps whatever visibility the layout gives it.
    if (attrs != null) {
      int[] attributeIds = org.scout.android.R.styleable.DetailsAuthorView;
      Intrinsics.checkNotNullExpressionValue(attributeIds, "R.styleable.DetailsAuthorView");
      AttributeExtensionsKt.extractAttributes(attrs, context, attributeIds, new Function1<TypedArray, Unit>() {
            @Override
            public Unit invoke(TypedArray typedArray) {
              Intrinsics.checkNotNullParameter(typedArray, "typedArray");
              // Attribute index 0 is read as a boolean that defaults to false; true hides the
              // follow button, so the toggle shows unless the XML sets it.
              ViewExtensionsKt.setVisible(DetailsAuthorView.this.getFollowButton(), !typedArray.getBoolean(0, false));
              return Unit.INSTANCE;
            }
          });
    } 
  }
  
  private final void notifyFollowListener(boolean followChecked, long userId) {
    Function1<? super Long, Unit> listener;
    // The new checked state picks the callback: true sends userId to the follow listener, false to
    // the unfollow listener.
    if (followChecked) {
      listener = this.onFollowUserClickListener;
    } else {
      listener = this.onUnFollowUserClickListener;
    } 
    if (listener != null)
      listener.invoke(Long.valueOf(userId)); 
  }
  
  public void bind(final ScoutFeedItem data, final TimeFormatter timeFormatter) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    // bind never sets the toggle's checked state; callers set it separately through
    // setUserIsFollowed.
    getAuthorName().setText(resolveAuthorName(data));
    bindCountryAndDate(data.getOwner().getProfileDetails().getCountry(), data.getBaseContent().getDate(), timeFormatter);
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getAuthorAvatar(), data.getOwner().getProfileDetails().getProfileImage(), R.drawable.img_profile_placeholder_lg);
    // This replaces any listener from an earlier bind, so only the current owner's id is reported.
    getFollowButton().setOnCheckedChangeListener(createFollowChangeListener(data.getOwner().getId()));
    // The handler captures data and reads the owner id only when tapped, so it reports the item
    // passed to the latest bind.
    setOnClickListener(new OnClickListener() {
          public final void onClick(View v) {
            Function1 listener = DetailsAuthorView.access$getOnOpenAuthorClickListener$p(DetailsAuthorView.this);
            if (listener != null) {
              listener.invoke(Long.valueOf(data.getOwner().getId()));
            } 
          }
        });
  }
  
  public void bindDonation(DonationsProject donation, TimeFormatter timeFormatter) {
    Intrinsics.checkNotNullParameter(donation, "donation");
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    // Uses the owner's full name as is, with no anonymous fallback, and leaves any follow and
    // click listeners from an earlier bind in place.
    getAuthorName().setText(donation.getOwner().getFullName());
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getAuthorAvatar(), donation.getOwner().getImage(), R.drawable.img_profile_placeholder_lg);
    bindCountryAndDate(donation.getCountry().getName(), donation.getStartDate(), timeFormatter);
  }
  
  /**
   * Example: an owner not marked as known yields the anonymous string; a known owner with an empty
   * full name yields getName(); otherwise the profile's full name is returned.
   */
  public String resolveAuthorName(ScoutFeedItem data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return !data.getOwnerIsKnown() ? getAnonymous() : ((data.getOwner().getProfileDetails().getFullName().length() > 0) ? data.getOwner().getProfileDetails().getFullName() : data.getOwner().getName());
  }
  
  public final boolean getUserIsFollowed() {
    // Reflects the toggle as last set by the user or by setUserIsFollowed.
    return getFollowButton().isChecked();
  }
  
  /**
   * Only visibility changes here; the checked state and the listener are left untouched.
   */
  public void hideFollowButton() {
    ViewExtensionsKt.setVisible(getFollowButton(), false);
  }
  
  public void showFollowButton() {
    ViewExtensionsKt.setVisible(getFollowButton(), true);
  }
  
  /**
   * The new listener takes effect on the next toggle; no event is replayed for the current state.
   */
  public void setOnFollowUserClickListener(Function1<? super Long, Unit> listener) {
    this.onFollowUserClickListener = listener;
  }
  
  public void setOnOpenAuthorClickListener(Function1<? super Long, Unit> listener) {
    this.onOpenAuthorClickListener = listener;
  }
  
  public void setOnUnFollowUserClickListener(Function1<? super Long, Unit> listener) {
    this.onUnFollowUserClickListener = listener;
  }
  
  public final void setUserIsFollowed(boolean value) {
    // CompoundButton.setChecked notifies the listener installed by bind when the state actually
    // changes, so a call after bind also fires the follow or unfollow listener; an unchanged
    // value, or a call before bind, notifies nothing.
    getFollowButton().setChecked(value);
  }
  
  /**
   * Static accessors that let the anonymous listeners above read the private open-author listener
   * and call the private notifyFollowListener.
   */
  public static final Function1 access$getOnOpenAuthorClickListener$p(DetailsAuthorView $this) {
    return $this.onOpenAuthorClickListener;
  }
  
  public static final void access$notifyFollowListener(DetailsAuthorView $this, boolean followChecked, long userId) {
    $this.notifyFollowListener(followChecked, userId);
  }
}
