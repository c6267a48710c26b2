/*
 * Each action forwards to one of the use cases injected in the constructor and returns that use
 * case's Rx result unchanged: Single for lookups and Completable for follow, unfollow and
 * reading-list updates. Calls that take arguments configure the use case through its with methods
 * and then call execute(). No state is held beyond the eight use case references, and isFollowing
 * is left for each subclass to supply.
 */
package com.zalnolin.scout.presentation.appbar;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Base presenter exposing user related actions: status, language, translation,
 * following, comment counts and the reading list.
 */
public abstract class UserInteractionPresenter {

  private final UserStatusUseCase userStatusUseCase;
  private final GetUserLanguageUseCase userLanguageUseCase;
  private final TranslateUseCase translateUseCase;
  private final FollowUserUseCase followUserUseCase;
  /**
   * unfollowUser runs this use case, not followUserUseCase.
   */
  private final BlockUserUseCase unFollowUserUseCase;
  private final GetUserIdUseCase userIdUseCase;
  private final GetNodeIdUseCase numberOfCommentsUseCase;
  private final ReadingListUpdateUseCase addToReadingListUseCase;

  public UserInteractionPresenter(UserStatusUseCase getUserStatusUseCase,
      GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase,
      FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase,
      GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase,
      ReadingListUpdateUseCase addToReadingListUseCase){
    this.userStatusUseCase = getUserStatusUseCase;
    this.userLanguageUseCase = getUserLanguageUseCase;
    this.translateUseCase = translateUseCase;
    this.followUserUseCase = followUserUseCase;
    this.unFollowUserUseCase = unFollowUserUseCase;
    this.userIdUseCase = getUserIdUseCase;
    this.numberOfCommentsUseCase = getNumberOfCommentsUseCase;
    this.addToReadingListUseCase = addToReadingListUseCase;
  }

  public Single<String> getUserId() {
    return userIdUseCase.execute();
  }

  public Single<UserStatus> getUserStatus() {
    return userStatusUseCase.execute();
  }

  public Single<Language> getUserLanguage() {
    return userLanguageUseCase.execute();
  }

  /**
   * Arguments go to the builder in the order from, to, then text before execute(), so swapping
   * from and to reverses the translation direction.
   */
  public Single<String> translate(String from, String to,String text){
    return translateUseCase.withFrom(from).withTo(to).withText(text).execute();
  }

  /**
   * The id is handed to the use case as a node id, and the count comes back as a Long.
   */
  public Single<Long> getNumberOfComments(long id){
    return numberOfCommentsUseCase.withNodeId(id).execute();
  }

  /**
   * Subclasses decide where the follow status comes from; a Flowable can emit more than one value
   * over time.
   */
  public abstract Flowable<Boolean> isFollowing(long userId);

  public Completable followUser(long userId){
    return followUserUseCase.withUserId(userId).execute();
  }

  public Completable unfollowUser(long userId){
    // Uses the same user id form as followUser, so a user followed with an id is unfollowed with
    // that same id.
    return unFollowUserUseCase.withUserId(userId).execute();
  }


  /**
   * The argument is passed as a reading list id, and completion or failure comes only through the
   * returned Completable.
   */
  public Completable addToReadingList(long id) {
    return addToReadingListUseCase.withReadingListId(id).execute();
  }
}
