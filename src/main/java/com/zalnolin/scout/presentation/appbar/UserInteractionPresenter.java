package com.zalnolin.scout.presentation.appbar;

import com.scout.core.domain.usecase.comments.GetNumberOfCommentsUseCase;
import app.usecase.user.FollowUserUseCase;
import com.scout.core.domain.usecase.follow.UnFollowUserUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import com.scout.core.domain.usecase.readinglist.AddToReadingListUseCase;
import app.usecase.event.GetUserIdUseCase;
import com.scout.core.domain.usecase.userstatus.GetUserStatusUseCase;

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

  private final GetUserStatusUseCase userStatusUseCase;
  private final GetUserLanguageUseCase userLanguageUseCase;
  private final TranslateUseCase translateUseCase;
  private final FollowUserUseCase followUserUseCase;
  private final UnFollowUserUseCase unFollowUserUseCase;
  private final GetUserIdUseCase userIdUseCase;
  private final GetNumberOfCommentsUseCase numberOfCommentsUseCase;
  private final AddToReadingListUseCase addToReadingListUseCase;

  /**
   * All use cases are injected and held for the presenter's lifetime; the constructor does not
   * check them for null.
   */
  public UserInteractionPresenter(GetUserStatusUseCase getUserStatusUseCase,
      GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase,
      FollowUserUseCase followUserUseCase, UnFollowUserUseCase unFollowUserUseCase,
      GetUserIdUseCase getUserIdUseCase, GetNumberOfCommentsUseCase getNumberOfCommentsUseCase,
      AddToReadingListUseCase addToReadingListUseCase){
    this.userStatusUseCase = getUserStatusUseCase;
    this.userLanguageUseCase = getUserLanguageUseCase;
    this.translateUseCase = translateUseCase;
    this.followUserUseCase = followUserUseCase;
    this.unFollowUserUseCase = unFollowUserUseCase;
    this.userIdUseCase = getUserIdUseCase;
    this.numberOfCommentsUseCase = getNumberOfCommentsUseCase;
    this.addToReadingListUseCase = addToReadingListUseCase;
  }

  /**
   * These getters only delegate; nothing is cached here, so each call runs execute on the use case
   * again.
   */
  public Single<String> getUserId() {
    return userIdUseCase.execute();
  }

  public Single<UserStatus> getUserStatus() {
    return userStatusUseCase.execute();
  }

  public Single<Language> getUserLanguage() {
    return userLanguageUseCase.execute();
  }

  public Single<String> translate(String from, String to,String text){
    return translateUseCase.withFrom(from).withTo(to).withText(text).execute();
  }

  public Single<Long> getNumberOfComments(long id){
    return numberOfCommentsUseCase.withNodeId(id).execute();
  }

  /**
   * Subclasses supply the follow check; followUser and unfollowUser never consult it, so callers
   * pick which to call.
   */
  public abstract Flowable<Boolean> isFollowing(long userId);

  /**
   * No follow state is checked here, so a repeated call goes straight to the use case.
   */
  public Completable followUser(long userId){
    return followUserUseCase.withUserId(userId).execute();
  }

  public Completable unfollowUser(long userId){
    return unFollowUserUseCase.withUserId(userId).execute();
  }


  /**
   * The id is handed over as the reading list id.
   */
  public Completable addToReadingList(long id) {
    return addToReadingListUseCase.withReadingListId(id).execute();
  }
}
