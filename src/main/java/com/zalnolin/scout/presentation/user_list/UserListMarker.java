/*
 * Pairs a user list with a user id and returns a new list of the same length, each item replaced,
 * in order, by markAsUnfollowableIfLoggedOutOrIsLoggedInUserProfile called with that id.
 */
package com.zalnolin.scout.presentation.user_list;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class UserListMarker<T1, T2, R> implements io.reactivex.functions.BiFunction<List<UserListItem>, String, List<UserListItem>> {

    public static final UserListMarker instance = new UserListMarker();

    @Override
    public final List<UserListItem> apply(List<UserListItem> listOfUsers, String userId) {
        Intrinsics.checkNotNullParameter(listOfUsers, "listOfUsers");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Presizes the list to the input's size; collectionSizeOrDefault falls back to 10 only
        // when the argument is not a Collection.
        Collection<UserListItem> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listOfUsers, 10));
        for (UserListItem item : listOfUsers) {
            collection.add(item.markAsUnfollowableIfLoggedOutOrIsLoggedInUserProfile(userId));
        }
        return (List<UserListItem>) collection;
    }
}
