/*
 * Loads scout place details for the presenter, building on UserInteractionPresenter, which
 * receives every use case except the details one kept here. Both loaders build a request for the
 * given id with the SCOUT_PLACE type, run it, and cast each emitted item to ScoutPlace. The
 * refreshed variant also sets the cached flag, and isFollowing reuses that variant to emit the
 * owner's follow state.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import app.share.ShareHelper;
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
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import io.reactivex.Flowable;

public class ScoutPlaceModel extends UserInteractionPresenter {

  private final FeedItemDetailsUseCase contentDetailsUseCase;

  public ScoutPlaceModel(
          FeedItemDetailsUseCase getContentDetailsUseCase,
          GetUserLanguageUseCase getUserLanguageUseCase,
          TranslateUseCase translateUseCase,
          UserStatusUseCase getUserStatusUseCase,
          FollowUserUseCase followUserUseCase,
          BlockUserUseCase unFollowUserUseCase,
          GetUserIdUseCase getUserIdUseCase,
          GetNodeIdUseCase getNumberOfCommentsUseCase,
          ReadingListUpdateUseCase addToReadingListUseCase
  ) {
      // Only the details use case is kept in this class, and the other eight go to the superclass.
      super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase,
              unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);

    this.contentDetailsUseCase = getContentDetailsUseCase;
  }

  @Override
  public Flowable<Boolean> isFollowing(long contentId) {
    // Each place the refreshed Flowable emits yields one Boolean, so every further emission also
    // produces a new follow state.
    return getRefreshedScoutPlace(contentId)
        .map(IsFollowedMapper.INSTANCE);
  }

  public Flowable<ScoutPlace> getRefreshedScoutPlace(long contentId) {
    return contentDetailsUseCase.withId(contentId)
        .withCached(true)
            .withType(ScoutFeedItemType.SCOUT_PLACE)
        .execute()
        .map(ItemAsScoutPlace.INSTANCE);
  }

  public Flowable<ScoutPlace> getScoutPlace(long contentId) {
    return contentDetailsUseCase.withId(contentId)
            .withType(ScoutFeedItemType.SCOUT_PLACE)
            .execute()
            .map(ItemAsScoutPlaceAlt.INSTANCE);
  }
}
