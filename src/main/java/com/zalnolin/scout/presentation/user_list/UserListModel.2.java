package com.zalnolin.scout.presentation.user_list;

import app.usecase.event.GetUserIdUseCase;
import com.app.core.domain.usecase.event.GetUsersWhoRsvpedToEventUseCase;
import app.usecase.user.FollowUserUseCase;
import com.app.core.domain.usecase.profile.GetFollowedProfilesUseCase;
import com.app.core.domain.usecase.profile.GetFollowerProfilesUseCase;
import com.app.core.domain.usecase.profile.UnFollowUserUseCase;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import e.b.m;

import g.y.d.k_2;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the last loaded user list and the last search query, so searches and follow-state updates
 * work on the same cached items without fetching again.
 */
public class UserListModel {
    private final GetFollowerProfilesUseCase followerProfilesUseCase;
    private final GetFollowedProfilesUseCase followedProfilesUseCase;
    private final GetUsersWhoRsvpedToEventUseCase rsvpedUsersUseCase;
    private final FollowUserUseCase followUserUseCase;
    private final UnFollowUserUseCase unFollowUserUseCase;
    private final GetUserIdUseCase getUserIdUseCase;

    /**
     * Replaced by every load in prepareUsers. searchUsers and updateFollowState read it, so both
     * only ever see the most recently loaded list.
     */
    private List<UserListItem> users;
    /**
     * Starts empty. prepareUsers filters each new load with the last query passed to searchUsers,
     * so a reload keeps the active search.
     */
    private String query;

    public UserListModel(GetFollowerProfilesUseCase getFollowerProfilesUseCase,
                         GetFollowedProfilesUseCase getFollowedProfilesUseCase,
                         GetUsersWhoRsvpedToEventUseCase getUsersWhoRsvpedToEventUseCase,
                         FollowUserUseCase followUserUseCase,
                         UnFollowUserUseCase unFollowUserUseCase,
                         GetUserIdUseCase getUserIdUseCase) {
        k_2.e(getFollowerProfilesUseCase, "getFollowerProfilesUseCase");
        k_2.e(getFollowedProfilesUseCase, "getFollowedProfilesUseCase");
        k_2.e(getUsersWhoRsvpedToEventUseCase, "getUsersWhoRsvpedToEventUseCase");
        k_2.e(followUserUseCase, "followUserUseCase");
        k_2.e(unFollowUserUseCase, "unFollowUserUseCase");
        k_2.e(getUserIdUseCase, "getUserIdUseCase");

        this.followerProfilesUseCase = getFollowerProfilesUseCase;
        this.followedProfilesUseCase = getFollowedProfilesUseCase;
        this.rsvpedUsersUseCase = getUsersWhoRsvpedToEventUseCase;
        this.followUserUseCase = followUserUseCase;
        this.unFollowUserUseCase = unFollowUserUseCase;
        this.getUserIdUseCase = getUserIdUseCase;
        this.users = g.u.h_2.d();
        this.query = "";
    }

    private e.b.s.c_2<List<UserListItem>, String, List<UserListItem>> combineWithUserId() {
        return UserListMarker.instance;
    }

    /**
     * Changes only the first cached item whose id equals userId. An unknown id changes nothing.
     * The item is changed in place, so anyone holding the same item objects sees the new state.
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
            if (k_2.a(userId, ((UserListItem) obj).component1())) {
                break;
            }
        }
        UserListItem user = (UserListItem) obj;
        if (user != null) {
            user.setFollowed(isFollowed);
        }
    }

    // Marks the logged-in user's own entry, caches the result and applies the current query.
    private m<List<UserListItem>> prepareUsers(m<List<UserListItem>> userProfilesStream) {
        // The cache is assigned in the callback before the per-item filter step, so users holds
        // every marked user, not only the ones matching the query.
        m<List<UserListItem>> downloadedUsers = userProfilesStream
                .M(getUserIdUseCase.execute(), combineWithUserId())
                .n(new e.b.s.b_2<List<UserListItem>, Throwable>() {
                    @Override
                    public final void a(List<UserListItem> list, Throwable th) {
                        k_2.d(list, "list");
                        users = list;
                    }
                })
                .v(UserListFlattener.instance)
                .b(new e.b.s.g_2<UserListItem>() {
                    @Override
                    public final boolean a(UserListItem user) {
                        k_2.e(user, "user");
                        // Reads the field when each item is judged, so the query stored most
                        // recently by searchUsers applies.
                        return matchesQuery(user, query);
                    }
                })
                .n();
        k_2.d(downloadedUsers, "downloadedUsers\n        \u2026                .toList()");
        return downloadedUsers;
    }

    /**
     * A user matches when either the full name or the country passes the check against the query.
     */
    private boolean matchesQuery(UserListItem user, String query) {
        return g.d0.f_2.o(user.getFullName(), query, true) || g.d0.f_2.o(user.getCountry(), query, true);
    }

    /**
     * Stores the query first so that later loads through prepareUsers filter with it too. Only the
     * cached list is filtered; nothing is fetched.
     */
    public m<List<UserListItem>> searchUsers(final String query) {
        k_2.e(query, "query");
        this.query = query;
        m<List<UserListItem>> filteredUsers = e.b.i_2.e(users)
                .b(new e.b.s.g_2<UserListItem>() {
                    @Override
                    public final boolean a(UserListItem user) {
                        k_2.e(user, "user");
                        return matchesQuery(user, query);
                    }
                })
                .n();
        k_2.d(filteredUsers, "Observable.fromIterable(\u2026                .toList()");
        return filteredUsers;
    }

    /**
     * The cached item is marked followed only in the action chained after the use case, so a
     * failing call leaves the cached flag unchanged.
     */
    public e.b.b_2 followUser(final String userId) {
        k_2.e(userId, "userId");
        e.b.b_2 completable = followUserUseCase.withUserId(userId).execute()
                .g(new e.b.s.a_2() {
                    @Override
                    public final void run() {
                        updateFollowState(userId, true);
                    }
                });
        k_2.d(completable, "followUserUseCase.userId\u2026llowState(userId, true) }");
        return completable;
    }

    public m<List<UserListItem>> followedUsers(String profileId) {
        k_2.e(profileId, "profileId");
        // The double cast only retypes the stream. Every list source goes through prepareUsers, so
        // its items are marked, cached and filtered the same way.
        return prepareUsers((m<List<UserListItem>>) (m) followedProfilesUseCase.withProfileId(profileId).execute());
    }

    public m<List<UserListItem>> followerUsers(String profileId) {
        k_2.e(profileId, "profileId");
        return prepareUsers((m<List<UserListItem>>) (m) followerProfilesUseCase.withProfileId(profileId).execute());
    }

    public m<List<UserListItem>> rsvpedUsers(long eventId, Rsvp status) {
        k_2.e(status, "status");
        return prepareUsers((m<List<UserListItem>>) (m) rsvpedUsersUseCase.withEventId(eventId).withRsvp(status).execute());
    }

    /**
     * As in followUser, the cached flag is cleared only in the action chained after the use case.
     */
    public e.b.b_2 unfollowUser(final String userId) {
        k_2.e(userId, "userId");
        e.b.b_2 completable = unFollowUserUseCase.withUserId(userId).execute()
                .g(new e.b.s.a_2() {
                    @Override
                    public final void run() {
                        updateFollowState(userId, false);
                    }
                });
        k_2.d(completable, "unFollowUserUseCase.user\u2026lowState(userId, false) }");
        return completable;
    }
}
