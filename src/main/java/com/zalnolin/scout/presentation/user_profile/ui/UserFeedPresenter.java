/*
 * Supplies feed data for one user's posts on top of EventFeedDataSource, using a first-page use
 * case and a paging use case. The caller must set userIdToLoad before either feed method runs, or
 * an UninitializedPropertyAccessException is thrown. getFeed loads the first page and resets the
 * page counter. Each observeFeed call then asks for the next page. Filters never change here, so
 * observeFiltersChanged always emits false.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class UserFeedPresenter extends EventFeedDataSource {
  private final GetUserFeedUseCase getUserFeedUseCase;
  private final GetMoreUserFeedUseCase getMoreUserFeedUseCase;

  /**
   * Public and unset until setUserIdToLoad or direct assignment; UserPostsPresenter.onCreate fills
   * it from the intent bundle.
   */
  public String userIdToLoad;

  public UserFeedPresenter(GetUserFeedUseCase getUserFeedUseCase, GetMoreUserFeedUseCase getMoreUserFeedUseCase, UserStatusUseCase getUserStatusUseCase, RsvpToEventUseCase userRsvpsToEventUseCase) {
    super(userRsvpsToEventUseCase, getUserStatusUseCase);
    // Starts the counter at 1 so the first observeFeed call requests page 2, the first page having
    // come from getFeed.
    this.page = 1;

    Intrinsics.checkNotNullParameter(getUserFeedUseCase, "getUserFeedUseCase");
    Intrinsics.checkNotNullParameter(getMoreUserFeedUseCase, "getMoreUserFeedUseCase");
    Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
    Intrinsics.checkNotNullParameter(userRsvpsToEventUseCase, "userRsvpsToEventUseCase");

  this.getUserFeedUseCase = getUserFeedUseCase;
    this.getMoreUserFeedUseCase = getMoreUserFeedUseCase;
  }

  /**
   * Throws UninitializedPropertyAccessException rather than returning null when no user id has
   * been set yet.
   */
  public String getUserIdToLoad() {
    String inner = this.userIdToLoad;
    if (inner == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userIdToLoad");
    }
    return inner;
  }

  public void setUserIdToLoad(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.userIdToLoad = value;
  }

  @Override
  public Single<Boolean> observeFiltersChanged() {
    // A constant false means a user's feed is never reloaded because of filter changes.
    Single<Boolean> single = Single.just(Boolean.FALSE);
    Intrinsics.checkNotNullExpressionValue(single, "Single.just(false)");
    return single;
  }

  @Override
  public Flowable<ScoutFeed> getFeed(boolean showLoading) {
    // Resetting to 1 here makes a refresh restart paging. For example, after loading pages 2 and
    // 3, a new getFeed sets page back to 1, so the next observeFeed asks for page 2 again. The
    // showLoading flag is not used.
    this.page = 1;
    return this.getUserFeedUseCase.withUserId(getUserIdToLoad()).execute();
  }

  private int page;
  @Override
  public Single<ScoutFeed> observeFeed() {
    // Pre-increment means the page sent is the new value. Starting from 1, successive calls
    // request 2, 3, 4 and so on, and each call advances the counter even if the request later
    // fails.
    return this.getMoreUserFeedUseCase.withUserId(getUserIdToLoad()).withPage(++this.page).execute();
  }
}
