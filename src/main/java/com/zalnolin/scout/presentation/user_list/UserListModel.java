/*
 * Loads users for three kinds of list (a profile's followers, the profiles it follows, and an
 * event's attendees with a given RSVP status), keeps the last full result and filters it by a
 * search text. Every load goes through prepareUsers, which caches the unfiltered list in users and
 * emits only the items that match the current query. searchUsers records a new query and refilters
 * that cache without another request. followUser and unfollowUser run their use cases and, on
 * completion, flip the followed flag on the cached item so later searches show it.
 */
package com.zalnolin.scout.presentation.user_list;

import app.usecase.event.GetUserIdUseCase;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserFollowingUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.BlockUserUseCase;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class UserListModel {
    private final GetUserFollowersUseCase followerProfilesUseCase;
    private final GetUserFollowingUseCase followedProfilesUseCase;
    private final GetEventAttendeesUseCase rsvpedUsersUseCase;
    private final FollowUserUseCase followUserUseCase;
    private final BlockUserUseCase unFollowUserUseCase;
    private final GetUserIdUseCase getUserIdUseCase;

    /**
     * The last loaded list, unfiltered. It starts empty, so a searchUsers call before any load
     * yields an empty list.
     */
    private List<UserListItem> users;
    /**
     * The current search text. It starts empty, which matches every user because any string
     * contains the empty string.
     */
    private String query;

    public UserListModel(GetUserFollowersUseCase getFollowerProfilesUseCase,
                         GetUserFollowingUseCase getFollowedProfilesUseCase,
                         GetEventAttendeesUseCase getUsersWhoRsvpedToEventUseCase,
                         FollowUserUseCase followUserUseCase,
                         BlockUserUseCase unFollowUserUseCase,
                         GetUserIdUseCase getUserIdUseCase) {
        Intrinsics.checkNotNullParameter(getFollowerProfilesUseCase, "getFollowerProfilesUseCase");
        Intrinsics.checkNotNullParameter(getFollowedProfilesUseCase, "getFollowedProfilesUseCase");
        Intrinsics.checkNotNullParameter(getUsersWhoRsvpedToEventUseCase, "getUsersWhoRsvpedToEventUseCase");
        Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
        Intrinsics.checkNotNullParameter(unFollowUserUseCase, "unFollowUserUseCase");
        Intrinsics.checkNotNullParameter(getUserIdUseCase, "getUserIdUseCase");

        this.followerProfilesUseCase = getFollowerProfilesUseCase;
        this.followedProfilesUseCase = getFollowedProfilesUseCase;
        this.rsvpedUsersUseCase = getUsersWhoRsvpedToEventUseCase;
        this.followUserUseCase = followUserUseCase;
        this.unFollowUserUseCase = unFollowUserUseCase;
        this.getUserIdUseCase = getUserIdUseCase;
        this.users = kotlin.collections.CollectionsKt.emptyList();
        this.query = "";
    }

    private io.reactivex.functions.BiFunction<List<UserListItem>, String, List<UserListItem>> combineWithUserId() {
        return UserListMarker.instance;
    }

    /**
     * Linear search for the first cached item whose first component equals userId; with no match
     * the call does nothing. It changes the item object in place, so any list already holding that
     * object sees the new flag.
     */
    private void updateFollowState(String userId, boolean isFollowed) {
        Object obj;
        Iterator<UserListItem> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(userId, ((UserListItem) obj).component1())) {
                break;
            }
        }
        UserListItem user = (UserListItem) obj;
        if (user != null) {
            user.setFollowed(isFollowed);
        }
    }

    // Marks the logged-in user's own entry, caches the result and applies the current query.
    private Single<List<UserListItem>> prepareUsers(Single<List<UserListItem>> userProfilesStream) {
        // The profile list is paired with the user id, and the cache is written in doOnSuccess
        // before flattening and filtering. After each successful load, users holds the complete
        // marked list while subscribers receive the filtered one. For example, with three loaded
        // users and query "an", all three are stored, but only those whose name or country
        // contains "an" in any case are emitted.
        Single<List<UserListItem>> downloadedUsers = userProfilesStream
                .zipWith(getUserIdUseCase.execute(), combineWithUserId())
                .doOnSuccess(new io.reactivex.functions.Consumer<List<UserListItem>>() {
                    @Override
                    public final void accept(List<UserListItem> list) {
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        users = list;
                    }
                })
                .flatMapObservable(UserListFlattener.instance)
                .filter(new io.reactivex.functions.Predicate<UserListItem>() {
                    @Override
                    public final boolean test(UserListItem user) {
                        Intrinsics.checkNotNullParameter(user, "user");
                        // Reads the query field as each item is tested, so a search made before
                        // this stream emits also applies to it.
                        return matchesQuery(user, query);
                    }
                })
                .toList();
        Intrinsics.checkNotNullExpressionValue(downloadedUsers, "downloadedUsers\n        \u2026                .toList()");
        return downloadedUsers;
    }

    /**
     * Case-insensitive substring test on the full name or the country; the query "ger" matches a
     * country of "Germany".
     */
    private boolean matchesQuery(UserListItem user, String query) {
        return kotlin.text.StringsKt.contains(user.getFullName(), query, true) || kotlin.text.StringsKt.contains(user.getCountry(), query, true);
    }

    public Single<List<UserListItem>> searchUsers(final String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Stored before filtering so that later loads through prepareUsers apply the same text.
        this.query = query;
        // Filters only the cached list, with no new request; the cached list itself stays
        // unfiltered.
        Single<List<UserListItem>> filteredUsers = io.reactivex.Observable.fromIterable(users)
                .filter(new io.reactivex.functions.Predicate<UserListItem>() {
                    @Override
                    public final boolean test(UserListItem user) {
                        Intrinsics.checkNotNullParameter(user, "user");
                        return matchesQuery(user, query);
                    }
                })
                .toList();
        Intrinsics.checkNotNullExpressionValue(filteredUsers, "Observable.fromIterable(\u2026                .toList()");
        return filteredUsers;
    }

    public io.reactivex.Completable followUser(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The cache is updated only after the follow request completes. An error skips
        // doOnComplete and leaves the flag unchanged.
        io.reactivex.Completable completable = followUserUseCase.withUserId(userId).execute()
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        updateFollowState(userId, true);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(completable, "followUserUseCase.userId\u2026llowState(userId, true) }");
        return completable;
    }

    public Single<List<UserListItem>> followedUsers(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // A successful load replaces the cached list, so later searches filter these users.
        return prepareUsers((Single<List<UserListItem>>) (Single) followedProfilesUseCase.withProfileId(profileId).execute());
    }

    public Single<List<UserListItem>> followerUsers(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Same flow as followedUsers, sourcing the profile's followers.
        return prepareUsers((Single<List<UserListItem>>) (Single) followerProfilesUseCase.withProfileId(profileId).execute());
    }

    public Single<List<UserListItem>> rsvpedUsers(long eventId, Rsvp status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Sources an event's attendees with the given RSVP status, then follows the same caching
        // and filtering flow.
        return prepareUsers((Single<List<UserListItem>>) (Single) rsvpedUsersUseCase.withEventId(eventId).withRsvp(status).execute());
    }

    public io.reactivex.Completable unfollowUser(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Mirrors followUser: on completion, the cached item's followed flag is cleared.
        io.reactivex.Completable completable = unFollowUserUseCase.withUserId(userId).execute()
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        updateFollowState(userId, false);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(completable, "unFollowUserUseCase.user\u2026lowState(userId, false) }");
        return completable;
    }
}
