/*
 * Drives the More screen. On each resume it reads the user status, and for a signed-in user it
 * subscribes to the unread-notification flag and the profile stream, pushing each result to the
 * MoreFragment2 view. Every subscription is registered with the presenter through
 * DisposablesKt.register. The last non-empty profile is kept so openMyProfile can pass its id on,
 * and the remaining public methods start screens through ScoutNavigator. Status and profile errors
 * go to ErrorHandler with the screen name, a notification failure clears the badge, and sign-out
 * errors are ignored.
 */
package com.zalnolin.scout.presentation.more;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.link_preview.MoreSection;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public class MorePresenter extends DisposingPresenter<MoreFragment2> {

  private final MoreModel model;

  private final ScoutNavigator navigation;

  private final ErrorHandler errorHandler;

  /**
   * Starts as the empty profile and changes only when a non-empty profile arrives; after that it
   * is never set back to empty.
   */
  private UserProfile userProfile;

  public MorePresenter(MoreModel model,
                       MoreFragment2 view,
                       ScoutNavigator navigation,
                       ErrorHandler errorHandler) {
    super(view);
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(navigation, "navigation");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    this.model = model;
    this.navigation = navigation;
    this.errorHandler = errorHandler;
    this.userProfile = UserProfile.Companion.empty();
  }

  private final void subscribeToNotifications() {
    Disposable disposable = model.isAnyNewNotification()
            .subscribe(new Consumer<Boolean>() {
              @Override
              public final void accept(Boolean anyNew) {
                MorePresenter presenter = MorePresenter.this;
                Intrinsics.checkNotNullExpressionValue(anyNew, "anyNew");
                presenter.handleNotificationBadge(anyNew);
              }
            }, new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable error) {
                // A failed lookup turns the badge off instead of reaching ErrorHandler.
                MorePresenter.this.getView().setNotificationIcon(false);
              }
            });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.anyNewNotification…alse) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  /**
   * Every emission of the profile stream is handled, not only the first one.
   */
  private final void subscribeToUserProfile() {
    Disposable disposable = model.getCurrentUserProfile()
            .subscribe(new Consumer<UserProfile>() {
              @Override
              public final void accept(UserProfile profile) {
                MorePresenter presenter = MorePresenter.this;
                Intrinsics.checkNotNullExpressionValue(profile, "user");
                presenter.handleUserProfile(profile);
              }
            }, new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable error) {
                ErrorHandler errorHandler = MorePresenter.this.errorHandler;
                String screenName = MorePresenter.this.getName();
                Intrinsics.checkNotNullExpressionValue(error, "it");
                ErrorHandler.handleError$default(errorHandler, screenName, error, null, 4, null);
              }
            });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getCurrentlyLogged…, it) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  private final void handleUserProfile(UserProfile profile) {
    // Compared with equals against UserProfile.Companion.empty(): a match shows the signed-out
    // state and leaves the stored profile unchanged.
    if (!Intrinsics.areEqual(profile, UserProfile.Companion.empty())) {
      this.userProfile = profile;
      getView().showUserProfile(profile);
    } else {
      getView().showSignedOut();
    }
  }

  /**
   * The notification and profile subscriptions start only after the status reports signed in; a
   * signed-out status starts neither of them.
   */
  private final void handleUserStatus(UserStatus status) {
    if (status.getSignedIn()) {
      subscribeToNotifications();
      subscribeToUserProfile();
    } else {
      getView().showSignedOut();
    }
  }

  private final void handleNotificationBadge(boolean anyNew) {
    getView().setNotificationIcon(anyNew);
  }

  @Override
  public void onCreate(Bundle intentBundle,
                       Bundle savedInstanceState,
                       Uri uri) {
    // Both bundles must be non-null or the call throws; apart from these checks onCreate does
    // nothing, and loading starts in onResume.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
  }

  /**
   * Each resume adds a new status subscription, plus two more for a signed-in user, alongside any
   * subscriptions registered on earlier resumes.
   */
  @Override
  public void onResume() {
    Disposable disposable = model.getUserStatus()
            .subscribe(new Consumer<UserStatus>() {
              @Override
              public final void accept(UserStatus status) {
                MorePresenter presenter = MorePresenter.this;
                Intrinsics.checkNotNullExpressionValue(status, "userStatus");
                presenter.handleUserStatus(status);
              }
            }, new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable error) {
                ErrorHandler errorHandler = MorePresenter.this.errorHandler;
                String screenName = MorePresenter.this.getName();
                Intrinsics.checkNotNullExpressionValue(error, "it");
                ErrorHandler.handleError$default(errorHandler, screenName, error, null, 4, null);
              }
            });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getUserStatus()\n  …, it) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  public void openFaq() {
    navigation.reportScreen().start();
  }

  public void openSettings() {
    navigation.privacyScreen().start();
  }

  public void openDonate(String title) {
    // title is only null-checked; the URL passed to webViewScreen is the same on every call.
    Intrinsics.checkNotNullParameter(title, "title");
    navigation.webViewScreen("https://donate.example/").start();
  }

  public void openSignIn() {
    ScoutNavigator.DefaultArgs.signInScreen(navigation,
            false, 1, null).start();
  }

  public void openProfile() {
    navigation.introScreen().start();
  }

  public void openLink(MoreSection linkDetail) {
    Intrinsics.checkNotNullParameter(linkDetail, "linkDetail");
    ScoutNavigator scoutNavigator = navigation;
    String linkUrl = linkDetail.getLinkUrl();
    // getSectionName() gives a string resource id, which is resolved through the presenter's
    // context; the URL, that text and the stay-in-web-view flag then go to registerScreen.
    String sectionName = getContext().getString(linkDetail.getSectionName());
    Intrinsics.checkNotNullExpressionValue(sectionName, "context.getString(sectionName)");
    scoutNavigator.registerScreen(
            linkUrl,
            sectionName, linkDetail.getShouldStayInWebView()).start();
  }

  public void openNotifications() {
    navigation.calendarScreen().start();
  }

  public void openMyEvents() {
    navigation.loginScreen().start();
  }

  public void openSavedItems() {
    navigation.aboutScreen().start();
  }

  public void openSearch() {
    navigation.faqScreen().start();
  }

  public void openMyProfile() {
    String id = this.userProfile.getId();
    // Throws IllegalStateException when the stored profile id equals "-1"; any other id is passed
    // to searchScreen.
    if (Intrinsics.areEqual(id, "-1")) {
      String message = "User has to be logged in";
      throw new IllegalStateException(message.toString());
    } else {
      navigation.searchScreen(id).start();
    }
  }

  public void openAbout() {
    navigation.menuScreen().start();
  }

  /**
   * On completion the sign-in screen opens; an error goes to IgnoreErrorConsumer and the screen
   * stays as it is.
   */
  public void signOut() {
    Disposable disposable = model.signOut()
            .subscribe(new Action() {
              @Override
              public final void run() {
                MorePresenter.this.openSignIn();
              }
            }, IgnoreErrorConsumer.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(disposable, "model.signOut()\n        …OP */ }\n                )");
    DisposablesKt.register(disposable, this);
  }

}
