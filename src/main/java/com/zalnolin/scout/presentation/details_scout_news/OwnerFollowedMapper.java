/*
 * Maps a ScoutNews to whether the current user follows its owner, by reading the owner, then the
 * profile details, then isFollowedByCurrentUser. DetailsScoutNewsModel.isFollowing passes the
 * shared INSTANCE to map.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import com.zalnolin.scout.domain.model.feed.ScoutNews;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class OwnerFollowedMapper<T, R> implements Function<ScoutNews, Boolean> {
    public static final OwnerFollowedMapper INSTANCE = new OwnerFollowedMapper<>();

    OwnerFollowedMapper() {
    }

    @Override
    public final Boolean apply(ScoutNews scoutNews) {
        Intrinsics.checkNotNullParameter(scoutNews, "scoutNews");
        return scoutNews.getOwner().getProfileDetails().isFollowedByCurrentUser();
    }

}
