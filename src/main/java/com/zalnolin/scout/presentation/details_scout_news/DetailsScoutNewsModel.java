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

import e.b.e_2;

import g.y.d.k_2;

/**
 * Extends UserInteractionPresenter despite the Model name. Every use case except the details one
 * is handed to the superclass.
 */
public class DetailsScoutNewsModel extends UserInteractionPresenter {
    private final FeedItemDetailsUseCase contentDetailsUseCase;

    public DetailsScoutNewsModel(FeedItemDetailsUseCase getContentDetailsUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, UserStatusUseCase getUserStatusUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
        // Java runs super(...) first, so the superclass has already received these arguments
        // before any of these checks run.
        k_2.e(getContentDetailsUseCase, "getContentDetailsUseCase");
        k_2.e(getUserLanguageUseCase, "getUserLanguageUseCase");
        k_2.e(translateUseCase, "translateUseCase");
        k_2.e(getUserStatusUseCase, "getUserStatusUseCase");
        k_2.e(followUserUseCase, "followUserUseCase");
        k_2.e(unFollowUserUseCase, "unFollowUserUseCase");
        k_2.e(getUserIdUseCase, "getUserIdUseCase");
        k_2.e(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
        k_2.e(addToReadingListUseCase, "addToReadingListUseCase");
        this.contentDetailsUseCase = getContentDetailsUseCase;
    }

    @Override
    public e_2<Boolean> isFollowing(final long newsId) {
        // Follow state comes from the cached-flag request and reads the owner's profile details,
        // so a news item without an owner fails inside the mapper.
        e_2<Boolean> following = getRefreshedScoutNews(newsId).v(OwnerFollowedMapper.INSTANCE);
        k_2.d(following, "getRefreshedScoutNews(de\u2026isFollowedByCurrentUser }");
        return following;
    }

    public e_2<ScoutNews> getRefreshedScoutNews(final long newsId) {
        // Passes withCached(true), while getScoutNews leaves that flag unset. Both request
        // SCOUT_NEWS and cast the result, so an item of any other type shows up as a
        // ClassCastException on the stream.
        e_2<ScoutNews> news = contentDetailsUseCase.withId(newsId).withCached(true).withType(ScoutFeedItemType.SCOUT_NEWS).execute().v(ScoutFeedItemToNewsMapper.INSTANCE);
        k_2.d(news, "getContentDetailsUseCase\u2026em -> item as ScoutNews }");
        return news;
    }

    public e_2<ScoutNews> getScoutNews(final long newsId) {
        e_2<ScoutNews> news = contentDetailsUseCase.withId(newsId).withType(ScoutFeedItemType.SCOUT_NEWS).execute().v(ScoutFeedItemToNewsCaster.INSTANCE);
        k_2.d(news, "getContentDetailsUseCase\u2026em -> item as ScoutNews }");
        return news;
    }

}
