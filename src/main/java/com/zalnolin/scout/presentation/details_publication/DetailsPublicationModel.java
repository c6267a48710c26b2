/*
 * Supplies publication data for the details screen on top of the shared user-interaction logic,
 * which receives every use case except the details one. Two Flowable requests load one publication
 * by id with type PUBLICATION, and they differ only in that the refreshed request sets
 * withCached(true). The follow state is derived from the refreshed request, the same one the
 * presenter uses after a follow change.
 */
package com.zalnolin.scout.presentation.details_publication;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.BlockUserUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.event.GetUserIdUseCase;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class DetailsPublicationModel extends UserInteractionPresenter {
  /**
   * Builder-style use case; each request below chains withId, withType and execute on it.
   */
  private final FeedItemDetailsUseCase getContentDetailsUseCase;

  public DetailsPublicationModel(@NotNull FeedItemDetailsUseCase getContentDetailsUseCase,
      @NotNull GetUserLanguageUseCase getUserLanguageUseCase,
      @NotNull TranslateUseCase translateUseCase, @NotNull UserStatusUseCase getUserStatusUseCase,
      @NotNull FollowUserUseCase followUserUseCase, @NotNull BlockUserUseCase unFollowUserUseCase,
      @NotNull GetUserIdUseCase getUserIdUseCase, @NotNull GetNodeIdUseCase getNumberOfCommentsUseCase,
      @NotNull ReadingListUpdateUseCase addToReadingListUseCase) {
    // Every constructor argument except getContentDetailsUseCase goes to the parent, in a
    // different order from this constructor's parameters.
    super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase,
        unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
    Intrinsics.checkNotNullParameter(getContentDetailsUseCase, "getContentDetailsUseCase");
    Intrinsics.checkNotNullParameter(getUserLanguageUseCase, "getUserLanguageUseCase");
    Intrinsics.checkNotNullParameter(translateUseCase, "translateUseCase");
    Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
    Intrinsics.checkNotNullParameter(followUserUseCase, "followUserUseCase");
    Intrinsics.checkNotNullParameter(unFollowUserUseCase, "unFollowUserUseCase");
    Intrinsics.checkNotNullParameter(getUserIdUseCase, "getUserIdUseCase");
    Intrinsics.checkNotNullParameter(getNumberOfCommentsUseCase, "getNumberOfCommentsUseCase");
    Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
    this.getContentDetailsUseCase = getContentDetailsUseCase;
  }


  @Override
  @NotNull
  public Flowable<Boolean> isFollowing(long id) {
    // Overrides the parent's follow check. It loads the publication with withCached(true) and maps
    // it to whether its owner is followed by the current user, for example emitting true when that
    // flag is set.
    Flowable<Boolean> v = getRefreshedPublication(id)
        .map(FollowedStatusMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(v, "getRefreshedPublication(…isFollowedByCurrentUser }");
    return v;
  }

  @NotNull
  public Flowable<Publication> getPublication(long id) {
    // Each emitted feed item is cast to Publication; an item of another class ends the stream with
    // a ClassCastException.
    Flowable<Publication> v = getContentDetailsUseCase.withId(id)
        .withType(ScoutFeedItemType.PUBLICATION)
        .execute()
        .map(ContentPublicationMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(v, "getContentDetailsUseCase… -> item as Publication }");
    return v;
  }

  @NotNull
  public Flowable<Publication> getRefreshedPublication(long id) {
    // Same chain as getPublication plus withCached(true); reloadAfterFollowChange and isFollowing
    // both use this request.
    Flowable<Publication> v = getContentDetailsUseCase.withId(id)
        .withCached(true)
        .withType(ScoutFeedItemType.PUBLICATION)
        .execute()
        .map(RefreshedPublicationMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(v, "getContentDetailsUseCase… -> item as Publication }");
    return v;
  }
}
