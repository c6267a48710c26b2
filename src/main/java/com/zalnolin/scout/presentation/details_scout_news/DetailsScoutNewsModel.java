/*
 * Supplies scout news details to the presenter and passes eight of its nine use cases to
 * UserInteractionPresenter. Both fetch methods run the FeedItemDetailsUseCase builder with the
 * news id and the SCOUT_NEWS type, then cast each emitted item to ScoutNews. The refreshed variant
 * also sets withCached(true), and isFollowing is derived from that refreshed stream.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public class DetailsScoutNewsModel extends UserInteractionPresenter {
    private final FeedItemDetailsUseCase contentDetailsUseCase;

    public DetailsScoutNewsModel(FeedItemDetailsUseCase getContentDetailsUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, UserStatusUseCase getUserStatusUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
        // Every argument is checked for null here, after super has already received eight of them.
        // A null argument therefore fails only once the super constructor has run.
        Intrinsics.checkNotNullParameter(getContentDetailsUseCase, "getContentDetailsUseCase");
        Intrinsics.checkNotNullParameter(getUserLanguageUseCase, "getUserLanguageUseCase");
        Intrinsics.checkNotNullParameter(translateUseCase, "translateUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
        Intrinsics.checkNotNullParameter(unFollowUserUseCase, "unFollowUserUseCase");
        Intrinsics.checkNotNullParameter(getUserIdUseCase, "getUserIdUseCase");
        Intrinsics.checkNotNullParameter(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
        Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
        this.contentDetailsUseCase = getContentDetailsUseCase;
    }

    @Override
    public Flowable<Boolean> isFollowing(final long newsId) {
        // Each ScoutNews on the refreshed stream becomes its owner's isFollowedByCurrentUser flag,
        // so the result emits one Boolean per news item the use case delivers.
        Flowable<Boolean> following = getRefreshedScoutNews(newsId).map(OwnerFollowedMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(following, "getRefreshedScoutNews(de\u2026isFollowedByCurrentUser }");
        return following;
    }

    public Flowable<ScoutNews> getRefreshedScoutNews(final long newsId) {
        // If an item is not a ScoutNews, the cast in the mapper throws a ClassCastException.
        // RxJava's map turns that into an error signal for the subscriber instead of an emission.
        Flowable<ScoutNews> news = contentDetailsUseCase.withId(newsId).withCached(true).withType(ScoutFeedItemType.SCOUT_NEWS).execute().map(ScoutFeedItemToNewsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(news, "getContentDetailsUseCase\u2026em -> item as ScoutNews }");
        return news;
    }

    public Flowable<ScoutNews> getScoutNews(final long newsId) {
        // The same chain as getRefreshedScoutNews without the withCached(true) step. It casts
        // through ScoutFeedItemToNewsCaster instead of ScoutFeedItemToNewsMapper, and both perform
        // the same cast.
        Flowable<ScoutNews> news = contentDetailsUseCase.withId(newsId).withType(ScoutFeedItemType.SCOUT_NEWS).execute().map(ScoutFeedItemToNewsCaster.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(news, "getContentDetailsUseCase\u2026em -> item as ScoutNews }");
        return news;
    }

}
