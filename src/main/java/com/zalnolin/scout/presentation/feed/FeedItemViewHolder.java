/*
 * Base view holder for feed rows. It resolves the shared more-actions button and the
 * anonymous-author string through ViewBinder delegates, and each getter reads its delegate with a
 * fixed entry of the static properties table. bind only sets the button's visibility from the user
 * status, so subclasses such as EventViewHolder call super.bind before filling their own views.
 * resolveAuthor picks the display name of an item's owner.
 */
package com.zalnolin.scout.presentation.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ViewBinder;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class FeedItemViewHolder<T> extends RecyclerView.ViewHolder implements Bindable<T> {

  private final UserStatusControl userStatusControl;

  private final ReadOnlyProperty actionMore$delegate;

  private final ReadOnlyProperty anonymous$delegate;

  @Override
  public void bind(T data) {
    // Shown only for VERIFIED; any other status hides it, and since this runs on every bind, a
    // recycled holder does not keep the previous item's visibility.
    ViewExtensionsKt.setVisible(getActionMore(), userStatusControl.getUserStatus() == UserStatus.VERIFIED);
  }

  public final ImageView getActionMore() {
    // Index 0 must stay the actionMore entry of the static table, and getAnonymous relies on index
    // 1.
    Object result = actionMore$delegate.getValue(this,properties[0]);

    return (ImageView)result;
  }

  public final String getAnonymous() {
    Object result = anonymous$delegate.getValue(this,properties[1]);

    return (String)result;
  }

  public String resolveAuthor(ScoutFeedItem data) {
    String author;
    // An unknown owner always gets the anonymous string, and getOwner() is never read.
    if (!data.getOwnerIsKnown()) {
      author = getAnonymous();
    } else {
      // A non-empty full name wins; an empty full name falls back to getName(), e.g. full name ""
      // gives the plain owner name.
      boolean shouldResolveName = data.getOwner().getProfileDetails().getFullName().length() > 0;
      author = shouldResolveName ? data.getOwner().getProfileDetails().getFullName() : data.getOwner().getName();
    }

    return author;
  }

  public final UserStatusControl getUserStatusControl() {
    return userStatusControl;
  }

  public FeedItemViewHolder(View itemView, UserStatusControl userStatusControl) {
    super(itemView);

    this.userStatusControl = userStatusControl;
    this.actionMore$delegate = ViewBinder.bindView(this,R.id.action_more);
    this.anonymous$delegate = ViewBinder.bindString(this,R.string.anonymous);
  }

  // Property metadata passed to the delegates when reading the bound values
  static final KProperty[] properties;

  static {
    // Two entries, one per delegate, in the order the getters index them.
    KProperty[] delegatedProperties = new KProperty[2];
    PropertyReference1Impl actionMoreProperty = new PropertyReference1Impl(FeedItemViewHolder.class, "actionMore", "getActionMore()Landroid/widget/ImageView;", 0);
    Reflection.property1(actionMoreProperty);
    delegatedProperties[0] = actionMoreProperty;
    PropertyReference1Impl anonymousProperty = new PropertyReference1Impl(FeedItemViewHolder.class, "anonymous", "getAnonymous()Ljava/lang/String;", 0);
    Reflection.property1(anonymousProperty);
    delegatedProperties[1] = anonymousProperty;
    properties = delegatedProperties;
  }
}
