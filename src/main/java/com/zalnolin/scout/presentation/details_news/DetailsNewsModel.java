/*
 * Loads a news item for the details screen and reports whether its owner is followed, on top of
 * the user actions inherited from UserInteractionPresenter. Both loaders ask
 * FeedItemDetailsUseCase for the id with the NEWS type and cast each emitted ScoutFeedItem to
 * News. getRefreshedNews also sets withCached(true), and isFollowing is built on that variant.
 */
package com.zalnolin.scout.presentation.details_news;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.event.GetUserIdUseCase;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public class DetailsNewsModel extends UserInteractionPresenter {
    private final FeedItemDetailsUseCase getContentDetailsUseCase;

    /**
     * Eight of the nine use cases go straight to the parent constructor in the parent's order,
     * with user status before user language; only the feed item details use case is kept here.
     * Because the super call must come first, the null checks below run after the parent has
     * received its arguments.
     */
    public DetailsNewsModel(FeedItemDetailsUseCase getContentDetailsUseCase, GetUserLanguageUseCase getUserLanguageUseCase, UserStatusUseCase getUserStatusUseCase, TranslateUseCase translateUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
        Intrinsics.checkParameterIsNotNull(getContentDetailsUseCase, "getContentDetailsUseCase");
        Intrinsics.checkParameterIsNotNull(getUserLanguageUseCase, "getUserLanguageUseCase");
        Intrinsics.checkParameterIsNotNull(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkParameterIsNotNull(translateUseCase, "translateUseCase");
        Intrinsics.checkParameterIsNotNull(followUserUseCase, "followUserUseCase");
        Intrinsics.checkParameterIsNotNull(unFollowUserUseCase, "unFollowUserUseCase");
        Intrinsics.checkParameterIsNotNull(getUserIdUseCase, "getUserIdUseCase");
        Intrinsics.checkParameterIsNotNull(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
        Intrinsics.checkParameterIsNotNull(addToReadingListUseCase, "addToReadingListUseCase");
        this.getContentDetailsUseCase = getContentDetailsUseCase;
    }

    @Override
    public Flowable<Boolean> isFollowing(long detailsId) {
        // Emits one Boolean for each News the refreshed stream emits, taken from the owner's
        // profile details; a load error reaches the subscriber as the stream's error.
        Flowable<Boolean> map = getRefreshedNews(detailsId).map(FollowedStatusMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "getRefreshedNews(details… isFollowedByCurrentUser }");
        return map;
    }

    public Flowable<News> getNews(long newsId) {
        // A feed item that is not a News makes the cast in ToNewsMapper throw ClassCastException,
        // which ends the stream with that error.
        Flowable<News> map = this.getContentDetailsUseCase.withId(newsId).withType(ScoutFeedItemType.NEWS).execute().map(ToNewsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "getContentDetailsUseCase… { item -> item as News }");
        return map;
    }

    public Flowable<News> getRefreshedNews(long newsId) {
        Flowable<News> map = this.getContentDetailsUseCase.withId(newsId).withCached(true).withType(ScoutFeedItemType.NEWS).execute().map(RefreshedNewsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "getContentDetailsUseCase… { item -> item as News }");
        return map;
    }
}
