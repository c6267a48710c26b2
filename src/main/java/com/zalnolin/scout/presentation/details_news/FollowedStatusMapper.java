/*
 * Maps a News to whether its owner is followed by the current user, read from the owner's profile
 * details; DetailsNewsModel.isFollowing uses the single shared INSTANCE.
 */
package com.zalnolin.scout.presentation.details_news;

import com.zalnolin.scout.domain.model.feed.News;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FollowedStatusMapper<T, R> implements Function<News, Boolean> {
    public static final FollowedStatusMapper INSTANCE = new FollowedStatusMapper();

    FollowedStatusMapper() {
    }

    @Override
    public final Boolean apply(News news) {
        Intrinsics.checkParameterIsNotNull(news, "news");
        return news.getOwner().getProfileDetails().isFollowedByCurrentUser();
    }
}
