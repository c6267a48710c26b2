/*
 * Drives the notification settings screen. It loads the saved settings on create and saves the
 * whole checkbox state whenever a box is clicked, then shows the settings each call returns. Both
 * requests disable the checkboxes while they run and re-enable them when they end, and each
 * subscription is registered with the presenter. selectedOption remembers the last clicked box, so
 * a failed save can flip it back before the error is reported.
 */
package com.zalnolin.scout.presentation.notifications_settings;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class NotificationsSettingsPresenter extends DisposingPresenter<NotificationsSettingsView> {
  private final NotificationsSettingsModel model;
  private final ErrorHandler errorHandler;
  private final ScoutNavigator navigation;
  /**
   * Starts as NONE, which toggleOption treats as nothing to undo; it is set on every click before
   * the save starts.
   */
  private NotificationsSettingsPresenter.NotificationsOption selectedOption;

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLinkUri) {
    // Both bundles must be non-null or this throws; deepLinkUri is not checked.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    this.loadNotificationsSettings();
  }

  /**
   * A failed load has no user change to undo, so its error goes straight to the handler, unlike
   * the save path.
   */
  private final void loadNotificationsSettings() {
    Disposable disposable = this.model.getNotificationsSettings().doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
        // Runs on subscribe, before any result arrives, so the user cannot click a box while the
        // request is in flight.
        getPresentedView().disableControls();
      }
    }).doFinally(new Action() {
      @Override
      public final void run() {
        // doFinally fires after success, after error or on disposal, so the controls come back in
        // every case.
        getPresentedView().enableControls();
      }
    }).subscribe(new Consumer<NotificationsSettings>() {
           @Override
           public final void accept(NotificationsSettings response) {
             NotificationsSettingsView view = getPresentedView();
             Intrinsics.checkNotNullExpressionValue(response, "response");
             view.showNotificationsSettings(response);
           }
         },
           new Consumer<Throwable>() {
             @Override
             public final void accept(Throwable it) {
               ErrorHandler handler = errorHandler;
               String name = getName();
               Intrinsics.checkNotNullExpressionValue(it, "throwable");
               ErrorHandler.handleError$default(handler, name, it, null, 4, null);
             }
           });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getNotificationsSe\u2026able) }\n                )");
    // Registering ties this subscription to the presenter's set of disposables.
    DisposablesKt.register(disposable, this);
  }

  /**
   * userSettings already holds the new state, because a CheckBox toggles itself before its click
   * listener runs.
   */
  private final void saveNotificationsSettings(NotificationsSettings userSettings) {
    Disposable disposable = this.model.setNotificationsSettings(userSettings).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public final void accept(Disposable it) {
        getPresentedView().disableControls();
      }
    }).doFinally(new Action() {
      @Override
      public final void run() {
        getPresentedView().enableControls();
      }
    }).subscribe(new Consumer<NotificationsSettings>() {
           @Override
           public final void accept(NotificationsSettings response) {
             NotificationsSettingsView view = getPresentedView();
             Intrinsics.checkNotNullExpressionValue(response, "response");
             // The boxes are redrawn from the returned settings, so they show what the update
             // produced rather than what was sent.
             view.showNotificationsSettings(response);
           }
         },
           new Consumer<Throwable>() {
             @Override
             public final void accept(Throwable it) {
               NotificationsSettingsPresenter presenter = NotificationsSettingsPresenter.this;
               Intrinsics.checkNotNullExpressionValue(it, "throwable");
               // Goes through showError instead of straight to the handler so that the clicked box
               // is reverted first.
               presenter.showError(it);
             }
           });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.setNotificationsSe\u2026able) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  private final void showError(Throwable throwable) {
    // Saving failed, so undo the checkbox change the user just made.
    this.getPresentedView().toggleOption(this.selectedOption);
    ErrorHandler.handleError$default(this.errorHandler, this.getName(), throwable, null, 4, null);
  }

  public void navigateBack() {
    // Called by the view when the toolbar home item is selected.
    this.navigation.closeScreen();
  }

  public void onOptionChanged(int id) {
    // Any id other than the my-post box maps to the posts-I-commented option; e.g. a click on
    // commentsPostICommentedCheckBox gives COMMENTS_POSTS_I_COMMENTED, and a click on
    // commentsMyPostCheckBox gives COMMENTS_MY_POST.
    this.selectedOption = id != R.id.commentsMyPostCheckBox ?
                NotificationsSettingsPresenter.NotificationsOption.COMMENTS_POSTS_I_COMMENTED :
      NotificationsSettingsPresenter.NotificationsOption.COMMENTS_MY_POST;
    // Both flags are sent together, not just the one that changed.
    this.saveNotificationsSettings(this.getPresentedView().getNotificationsSettings());
  }

  public NotificationsSettingsPresenter(NotificationsSettingsModel model,
                                        NotificationsSettingsView view,
                                        ErrorHandler errorHandler,
                                        ScoutNavigator navigation) {
    super(view);
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(navigation, "navigation");
    this.model = model;
    this.errorHandler = errorHandler;
    this.navigation = navigation;
    this.selectedOption = NotificationsSettingsPresenter.NotificationsOption.NONE;
  }

  public enum NotificationsOption {
    COMMENTS_MY_POST,
    COMMENTS_POSTS_I_COMMENTED,
    NONE;
  }
}
