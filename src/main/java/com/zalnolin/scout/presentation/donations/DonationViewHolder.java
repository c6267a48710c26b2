/*
 * Binds one donation project into a list row: title, thumbnail, owner line, country, and click
 * targets that open the project's web page, share its link or open the donate screen. Each widget
 * and the owner format string come from a ViewBinder delegate made in the constructor, and every
 * getter asks its delegate for the value, passing the matching entry of the static property array.
 * bind reads the widgets through those getters and sets each listener again, so a recycled row
 * does not keep the previous item's handlers. The funded flag then decides which of the two donate
 * buttons shows.
 */
package com.zalnolin.scout.presentation.donations;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.share.ShareHelper;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class DonationViewHolder extends ClickableItemViewHolder<DonationsProject> {
    /**
     * Shared by all instances. Entry i describes the property whose getter passes
     * delegatedProperties[i], so this order and the getters must stay aligned: 0 title, 1 image, 2
     * owner, 3 country, 4 share, 5 donate, 6 inactive donate, 7 details, 8 owner string.
     */
    static final KProperty[] delegatedProperties;
    private final ShareHelper share;
    private final ScoutNavigator navigation;
    /**
     * One delegate per widget or resource. Each is created once in the constructor and is read by
     * its getter on every call.
     */
    private final ReadOnlyProperty titleViewDelegate;
    private final ReadOnlyProperty imageDelegate;
    private final ReadOnlyProperty ownerDelegate;
    private final ReadOnlyProperty countryDelegate;
    private final ReadOnlyProperty shareLayoutDelegate;
    private final ReadOnlyProperty donateLayoutDelegate;
    private final ReadOnlyProperty donateInactiveLayoutDelegate;
    private final ReadOnlyProperty donationDetailsLayoutDelegate;
    private final ReadOnlyProperty ownerStringDelegate;

    // Property references handed to the delegates when they are read
    static {
        // The size 9 matches the nine delegates. Adding a bound view needs a new slot here, a new
        // delegate and a getter that uses that index.
        KProperty[] properties = new KProperty[9];
        PropertyReference1Impl titleViewProperty = new PropertyReference1Impl(DonationViewHolder.class, "titleView",
                "getTitleView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleViewProperty);
        properties[0] = titleViewProperty;
        PropertyReference1Impl imageProperty = new PropertyReference1Impl(DonationViewHolder.class, "image",
                "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageProperty);
        properties[1] = imageProperty;
        PropertyReference1Impl ownerProperty = new PropertyReference1Impl(DonationViewHolder.class, "owner",
                "getOwner()Landroid/widget/TextView;", 0);
        Reflection.property1(ownerProperty);
        properties[2] = ownerProperty;
        PropertyReference1Impl countryProperty = new PropertyReference1Impl(DonationViewHolder.class, "country",
                "getCountry()Landroid/widget/TextView;", 0);
        Reflection.property1(countryProperty);
        properties[3] = countryProperty;
        PropertyReference1Impl shareLayoutProperty = new PropertyReference1Impl(DonationViewHolder.class,
                "shareLayout", "getShareLayout()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(shareLayoutProperty);
        properties[4] = shareLayoutProperty;
        PropertyReference1Impl donateLayoutProperty = new PropertyReference1Impl(DonationViewHolder.class,
                "donateLayout", "getDonateLayout()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(donateLayoutProperty);
        properties[5] = donateLayoutProperty;
        PropertyReference1Impl donateInactiveLayoutProperty = new PropertyReference1Impl(DonationViewHolder.class,
                "donateInactiveLayout", "getDonateInactiveLayout()Landroid/widget/FrameLayout;", 0);
        Reflection.property1(donateInactiveLayoutProperty);
        properties[6] = donateInactiveLayoutProperty;
        PropertyReference1Impl donationDetailsLayoutProperty = new PropertyReference1Impl(DonationViewHolder.class,
                "donationDetailsLayout", "getDonationDetailsLayout()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(donationDetailsLayoutProperty);
        properties[7] = donationDetailsLayoutProperty;
        PropertyReference1Impl ownerStringProperty = new PropertyReference1Impl(DonationViewHolder.class,
                "ownerString", "getOwnerString()Ljava/lang/String;", 0);
        Reflection.property1(ownerStringProperty);
        properties[8] = ownerStringProperty;
        delegatedProperties = properties;
    }

    public DonationViewHolder(View view, ShareHelper share, ScoutNavigator navigation) {
        super(view);
        this.share = share;
        this.navigation = navigation;
        // These ids must exist in the row layout the adapter inflates. A wrong id shows up only
        // when its getter is read.
        titleViewDelegate = ViewBinder.bindView(this, R.id.title);
        imageDelegate = ViewBinder.bindView(this, R.id.image);
        ownerDelegate = ViewBinder.bindView(this, R.id.author);
        countryDelegate = ViewBinder.bindView(this, R.id.location);
        shareLayoutDelegate = ViewBinder.bindView(this, R.id.share);
        donateLayoutDelegate = ViewBinder.bindView(this, R.id.donate);
        donateInactiveLayoutDelegate = ViewBinder.bindView(this, R.id.donateInactive);
        donationDetailsLayoutDelegate = ViewBinder.bindView(this, R.id.donationDetailsLayout);
        // This is a format pattern, not a view. bind fills it with the owner's full name.
        ownerStringDelegate = ViewBinder.bindString(this, R.string.author_string);
    }

    @Override
    public void bind(DonationsProject item) {
        // Lets the base class handle the item before the row-specific fields are set.
        super.bind(item);

        getTitleView().setText(item.getTitle());
        ImageViewExtensionsKt.loadImageOrPlaceholder(getImage(), item.getImage().getThumbnail(),
                R.drawable.placeholder_centered);
        // The pattern takes one argument. For example, the pattern "by %s" and the full name "A B"
        // give "by A B".
        getOwner().setText(String.format(getOwnerString(), item.getOwner().getFullName()));
        getCountry().setText(item.getCountry().getName());
        // Each lambda captures this item. Because setOnClickListener replaces the old listener, a
        // rebind swaps the handler instead of adding a second one.
        getDonationDetailsLayout().setOnClickListener(
                clicked -> navigation.webLinkScreen(item.getId(), item.getTitle()).go());

        getShareLayout().setOnClickListener(clicked -> share.share(item.getShareUrl()));
        getDonateLayout().setOnClickListener(
                clicked -> navigation.donateScreen(item.getId(), item.getTitle(), item.getImage().getThumbnail()).go());
        // Clears any listener left from an earlier bind, so a tap on the inactive button does
        // nothing.
        getDonateInactiveLayout().setOnClickListener(null);

        // Runs last, so the visibility and enabled state match this item's funded flag.
        updateDonateButtons(item.isFunded());
    }

    /**
     * The inactive button gets isFunded for its visibility and the donate button gets its
     * negation, so the two always receive opposite values. Both buttons are set to enabled =
     * !isFunded, so when funded is true both are disabled.
     */
    private void updateDonateButtons(boolean isFunded) {
        ViewExtensionsKt.setVisible(getDonateInactiveLayout(), isFunded);
        getDonateInactiveLayout().setEnabled(!isFunded);

        ViewExtensionsKt.setVisible(getDonateLayout(), !isFunded);
        getDonateLayout().setEnabled(!isFunded);
    }

    public final TextView getCountry() {
        // Index 3 is the country property reference. The cast holds only while R.id.location is a
        // TextView in the row layout.
        return (TextView) countryDelegate.getValue(this, delegatedProperties[3]);
    }

    public final FrameLayout getDonateInactiveLayout() {
        return (FrameLayout) donateInactiveLayoutDelegate.getValue(this, delegatedProperties[6]);
    }

    public final FrameLayout getDonateLayout() {
        return (FrameLayout) donateLayoutDelegate.getValue(this, delegatedProperties[5]);
    }

    public final LinearLayout getDonationDetailsLayout() {
        return (LinearLayout) donationDetailsLayoutDelegate.getValue(this, delegatedProperties[7]);
    }

    public final ImageView getImage() {
        return (ImageView) imageDelegate.getValue(this, delegatedProperties[1]);
    }

    public final TextView getOwner() {
        return (TextView) ownerDelegate.getValue(this, delegatedProperties[2]);
    }

    public final String getOwnerString() {
        // The result is a String, not a view. The cast relies on bindString giving back the
        // resource text.
        return (String) ownerStringDelegate.getValue(this, delegatedProperties[8]);
    }

    public final FrameLayout getShareLayout() {
        return (FrameLayout) shareLayoutDelegate.getValue(this, delegatedProperties[4]);
    }

    public final TextView getTitleView() {
        // Index 0 is the title property reference, the first entry built in the static block.
        return (TextView) titleViewDelegate.getValue(this, delegatedProperties[0]);
    }
}
