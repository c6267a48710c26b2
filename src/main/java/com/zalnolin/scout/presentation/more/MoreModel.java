/*
 * Exposes the More screen's data as RxJava streams built on four use cases: user status, the
 * logged-in profile, whether the notification feed has unread entries, and account sign-out. Apart
 * from mapping the notification feed to a boolean, each method returns its use case's stream
 * unchanged.
 */
package com.zalnolin.scout.presentation.more;

import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class MoreModel {

  private final UserStatusUseCase getUserStatusUseCase;

  private final GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase;

  private final NotificationsFeedUseCase getNotificationsUseCase;

  private final DeleteAccountUseCase signOutUserUseCase;

  public MoreModel(UserStatusUseCase getUserStatusUseCase,
                   GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase,
                   NotificationsFeedUseCase getNotificationsUseCase,
                   DeleteAccountUseCase signOutUserUseCase) {
    // Each use case is null-checked up front, so a missing dependency fails at construction rather
    // than on first use.
    Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
    Intrinsics.checkNotNullParameter(getCurrentlyLoggedInUserUseCase, "getCurrentlyLoggedInUserUseCase");
    Intrinsics.checkNotNullParameter(getNotificationsUseCase, "getNotificationsUseCase");
    Intrinsics.checkNotNullParameter(signOutUserUseCase, "signOutUserUseCase");
    this.getUserStatusUseCase = getUserStatusUseCase;
    this.getCurrentlyLoggedInUserUseCase = getCurrentlyLoggedInUserUseCase;
    this.getNotificationsUseCase = getNotificationsUseCase;
    this.signOutUserUseCase = signOutUserUseCase;
  }

  public Single<Boolean> isAnyNewNotification() {
    // Only page 1 of the feed is requested; UnreadNotificationPredicate maps that page to true
    // when any entry on it is unread.
    Single<Boolean> result = getNotificationsUseCase
            .withPage(1)
            .execute()
            .map(UnreadNotificationPredicate.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "getNotificationsUseCase\n\u2026m.isRead }.isNotEmpty() }");
    return result;
  }

  /**
   * A Flowable, so it can emit more than once; MorePresenter handles each emission.
   */
  public Flowable<UserProfile> getCurrentUserProfile() {
    return getCurrentlyLoggedInUserUseCase.execute();
  }

  public Single<UserStatus> getUserStatus() {
    return getUserStatusUseCase.execute();
  }

  /**
   * MorePresenter opens the sign-in screen when this Completable completes.
   */
  public Completable signOut() {
    return signOutUserUseCase.execute();
  }

}
