/*
 * Displays UserListItem rows and handles two kinds of input. A tap on a row opens that user's
 * profile through the navigator, and follow toggles go to a FollowController set after
 * construction. followItem and unfollowItem mark a row by id, updating the item in place and
 * redrawing only that row. The controller must be set before any holder is created.
 */
package com.zalnolin.scout.presentation.user_list;

import android.view.View;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import org.scout.android.R;

public class UserListAdapter extends SimpleDiffAdapter<UserListItem> {

    private final ScoutNavigator navigation;
    /**
     * Passed into every new view holder, so it must be assigned through setFollowController before
     * the list creates rows.
     */
    public FollowController followController;

    public UserListAdapter(ScoutNavigator navigation) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.navigation = navigation;
    }

    private final void navigateToProfile(UserProfile user) {
        // Opens the profile screen expecting a result, tagged with request code 122.
        this.navigation.profileScreen(user).startForResult(122);
    }

    public final void setFollowController(FollowController followController) {
        Intrinsics.checkNotNullParameter(followController, "<set-?>");
        this.followController = followController;
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.user_list_item;
    }

    @Override
    public ItemViewHolder<UserListItem> createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object properties = UserListItemViewHolder.properties;
        FollowController followController = this.followController;
        if (followController != null) {
            return new UserListItemViewHolder(view, followController);
        }
        // Reached when no controller has been set. It throws UninitializedPropertyAccessException
        // rather than building a holder with a null controller.
        Intrinsics.throwUninitializedPropertyAccessException("followController");
        throw null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? super UserListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After the base class binds the item, the holder is cast to ClickableItemViewHolder, so
        // any other holder type fails with a ClassCastException. A new click handler is attached
        // on every bind.
        super.onBindViewHolder(holder, position);

        ((ClickableItemViewHolder<UserListItem>) holder).setOnClick(new ItemClickHandler());
    }

    /**
     * Finds the first item whose id equals itemId, marks it followed and notifies that position.
     * With ids [a, b, c] and itemId b, the loop stops at index 1. An unknown id leaves the index
     * at -1, getOrNull returns null and nothing changes. Later duplicates of the id are ignored.
     */
    public void followItem(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Iterator<UserListItem> iterator = getItems().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(itemId, iterator.next().getId())) {
                break;
            }
            index++;
        }
        UserListItem item = CollectionsKt.getOrNull(getItems(), index);
        if (item != null) {
            item.setFollowed(true);
            notifyItemChanged(index);
        }
    }

    /**
     * Same search as followItem, but it clears the followed flag instead.
     */
    public void unfollowItem(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Iterator<UserListItem> iterator = getItems().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(itemId, iterator.next().getId())) {
                break;
            }
            index++;
        }
        UserListItem userListItem = CollectionsKt.getOrNull(getItems(), index);
        if (userListItem != null) {
            userListItem.setFollowed(false);
            notifyItemChanged(index);
        }
    }

    /**
     * Click callback shaped as a Kotlin one-argument function. It wraps the tapped item in a
     * UserProfile and opens it.
     */
    private class ItemClickHandler extends Lambda<Unit> implements Function1<UserListItem, Unit> {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(UserListItem obj) {
            handleItem((UserListItem) obj);
            return Unit.INSTANCE;
        }

        public final void handleItem(final UserListItem userListItem) {
            Intrinsics.checkNotNullParameter(userListItem, "userListItem");
            openProfile(UserListAdapter.this, new UserProfile(userListItem));
        }
    }

    /**
     * Static bridge that lets the inner handler reach the private navigateToProfile.
     */
    public static final void openProfile(UserListAdapter adapter, UserProfile profileToOpen) {
        adapter.navigateToProfile(profileToOpen);
    }
}
