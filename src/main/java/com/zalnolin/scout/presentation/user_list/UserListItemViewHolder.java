/*
 * Renders one user row: the name, an optional country line, a rounded avatar and, for followable
 * users, a follow toggle whose changes go to the FollowController. The views and the country
 * format string come from ReadOnlyProperty delegates; each getter reads its delegate by passing
 * the matching descriptor from the static properties array. Binding detaches the toggle's listener
 * before setting its checked state, so reusing a holder does not report a change the user did not
 * make. A user tap reverts the toggle and forwards the request, leaving the visible state to a
 * later bind.
 */
package com.zalnolin.scout.presentation.user_list;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.Arrays;

import org.scout.android.R;

public final class UserListItemViewHolder extends ClickableItemViewHolder<UserListItem> {

    private final ReadOnlyProperty avatarView;
    private final ReadOnlyProperty followButton;
    private final FollowController followController;
    private final ReadOnlyProperty countryPrefixText;
    private final ReadOnlyProperty nameView;
    private final ReadOnlyProperty countryView;
    /**
     * Descriptors for the five delegated properties, in the order the getters index them: 0 name,
     * 1 country, 2 avatar, 3 follow button, 4 country prefix. Reordering the array without
     * changing the getter indices would mismatch them.
     */
    static final KProperty[] properties;

    static {
        KProperty[] descriptors = new KProperty[5];
        PropertyReference1Impl nameViewProperty = new PropertyReference1Impl(UserListItemViewHolder.class, "userNameView", "getUserNameView()Landroid/widget/TextView;", 0);
        Reflection.property1(nameViewProperty);
        descriptors[0] = nameViewProperty;
        PropertyReference1Impl countryViewProperty = new PropertyReference1Impl(UserListItemViewHolder.class, "countryView", "getCountryView()Landroid/widget/TextView;", 0);
        Reflection.property1(countryViewProperty);
        descriptors[1] = countryViewProperty;
        PropertyReference1Impl avatarViewProperty = new PropertyReference1Impl(UserListItemViewHolder.class, "avatarView", "getAvatarView()Landroid/widget/ImageView;", 0);
        Reflection.property1(avatarViewProperty);
        descriptors[2] = avatarViewProperty;
        PropertyReference1Impl followButtonProperty = new PropertyReference1Impl(UserListItemViewHolder.class, "followButton", "getFollowButton()Landroid/widget/ToggleButton;", 0);
        Reflection.property1(followButtonProperty);
        descriptors[3] = followButtonProperty;
        PropertyReference1Impl countryPrefixTextProperty = new PropertyReference1Impl(UserListItemViewHolder.class, "countryPrefixText", "getCountryPrefixText()Ljava/lang/String;", 0);
        Reflection.property1(countryPrefixTextProperty);
        descriptors[4] = countryPrefixTextProperty;
        properties = descriptors;
    }

    public UserListItemViewHolder(View view, FollowController followController) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(followController, "followController");
        this.followController = followController;
        this.nameView = lib.binding.ViewBinder.bindView(this, R.id.profileName);
        this.countryView = lib.binding.ViewBinder.bindView(this, R.id.userCountry);
        this.avatarView = lib.binding.ViewBinder.bindView(this, R.id.profileImage);
        this.followButton = lib.binding.ViewBinder.bindView(this, R.id.follow);
        this.countryPrefixText = lib.binding.ViewBinder.bindString(this, R.string.user_list_item_country);
    }

    @Override
    public void bind(UserListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        getNameView().setText(item.getFullName());
        bindCountry(item);
        ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getAvatarView(), item.getImage().getThumbnailUrl(), R.drawable.img_profile_placeholder_lg);
        // The toggle is shown only for followable users. For the rest, bindFollowState is skipped
        // entirely.
        ViewExtensionsKt.setVisible(getFollowButton(), item.getFollowable());
        if (item.getFollowable()) {
            bindFollowState(item);
        }
    }

    private final void bindFollowState(UserListItem item) {
        // Clearing the listener before setChecked stops a reused holder's old listener from firing
        // follow or unfollow for the previous profile id when the new item's state differs.
        disableFollowButton();
        getFollowButton().setChecked(item.getFollowed());
        bindFollowListener(item.getId());
    }

    private final void bindCountry(UserListItem item) {
        // A blank or whitespace-only country hides the line. Otherwise the string resource is used
        // as a format pattern with the country as its single argument.
        ViewExtensionsKt.setVisible(getCountryView(), !StringsKt.isBlank(item.getCountry()));
        if (!StringsKt.isBlank(item.getCountry())) {
            TextView countryView2 = getCountryView();
            String countryPrefixText2 = getCountryPrefixText();
            Object[] objArr = new Object[1];
            objArr[0] = item.getCountry();
            String format = String.format(countryPrefixText2, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            countryView2.setText(format);
        }
    }

    private final void bindFollowListener(final String profileId) {
        // Re-enables the toggle that bindFollowState disabled and attaches a listener that
        // captures this row's profile id.
        getFollowButton().setEnabled(true);
        getFollowButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean follow) {
                UserListItemViewHolder.onFollowToggled(UserListItemViewHolder.this, follow, profileId);
            }
        });
    }

    private final void disableFollowButton() {
        getFollowButton().setEnabled(false);
        // With the listener removed as well as the button disabled, later setChecked calls on this
        // button report nothing.
        getFollowButton().setOnCheckedChangeListener(null);
    }

    /**
     * Static bridge that lets the anonymous listener reach the private applyFollowChange.
     */
    public static final void onFollowToggled(UserListItemViewHolder this$0, boolean follow, String profileId) {
        this$0.applyFollowChange(follow, profileId);
    }

    private final void applyFollowChange(boolean follow, String profileId) {
        // Inverts the checked state the tap just produced, returning the toggle to its value
        // before the tap. For example, when an unchecked toggle is tapped, follow is true: the
        // toggle goes back to unchecked, the button is disabled and follow(profileId) is called. A
        // tap on a checked toggle re-checks it and calls unfollow, with the button left enabled.
        getFollowButton().setChecked(!getFollowButton().isChecked());
        if (follow) {
            disableFollowButton();
            this.followController.follow(profileId);
            return;
        }
        this.followController.unfollow(profileId);
    }

    public final TextView getNameView() {
        // Index 0 in properties; the other getters use indices 1 through 4 in the same way.
        return (TextView) this.nameView.getValue(this, properties[0]);
    }

    public final TextView getCountryView() {
        return (TextView) this.countryView.getValue(this, properties[1]);
    }

    public final ImageView getAvatarView() {
        return (ImageView) this.avatarView.getValue(this, properties[2]);
    }

    public final ToggleButton getFollowButton() {
        return (ToggleButton) this.followButton.getValue(this, properties[3]);
    }

    public final String getCountryPrefixText() {
        return (String) this.countryPrefixText.getValue(this, properties[4]);
    }
}
