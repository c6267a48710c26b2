package com.zalnolin.scout.presentation.user_list;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rebuilds the list item by item through markAsUnfollowableIfLoggedOutOrIsLoggedInUserProfile with
 * the given user id. The output keeps the input's order and size.
 */
final class UserListMarker<T1, T2, R> implements e.b.s.c_2<List<UserListItem>, String, List<UserListItem>> {

    public static final UserListMarker instance = new UserListMarker();

    @Override
    public final List<UserListItem> a(List<UserListItem> listOfUsers, String userId) {
        k_2.e(listOfUsers, "listOfUsers");
        k_2.e(userId, "userId");
        Collection<UserListItem> collection = new ArrayList<>(g.u.h_2.k(listOfUsers, 10));
        for (UserListItem item : listOfUsers) {
            collection.add(item.markAsUnfollowableIfLoggedOutOrIsLoggedInUserProfile(userId));
        }
        return (List<UserListItem>) collection;
    }
}
