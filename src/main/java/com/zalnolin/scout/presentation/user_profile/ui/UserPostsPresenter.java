/*
 * Presents a user's posts feed on top of RsvpFeedPresenter, adding two steps. Before the base
 * onCreate runs, it reads the user id from the intent bundle through UserProfileParcelPacker and
 * gives it to UserFeedPresenter. On refresh, it also broadcasts the retry intent so any registered
 * RetryPostsReceiver is notified.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.RsvpFeedPresenter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;

import kotlin.jvm.internal.Intrinsics;

public class UserPostsPresenter extends RsvpFeedPresenter<UserPostsView> {
  private final UserProfileParcelPacker userProfileParcelPacker;
  /**
   * Kept typed as UserFeedPresenter, not just the base data-source type, so onCreate can call
   * setUserIdToLoad on it.
   */
  private final UserFeedPresenter model;

  public UserPostsPresenter(RsvpReceiver rsvpActionUpdatesBroadcastReceiver, UserProfileParcelPacker userProfileParcelPacker, UserFeedPresenter model, ErrorHandler errorHandler, UserPostsView view) {
    super(rsvpActionUpdatesBroadcastReceiver,model, errorHandler, view);
    Intrinsics.checkNotNullParameter(rsvpActionUpdatesBroadcastReceiver, "rsvpActionUpdatesBroadcastReceiver");
    Intrinsics.checkNotNullParameter(userProfileParcelPacker, "userProfileParcelPacker");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(view, "view");
    this.userProfileParcelPacker = userProfileParcelPacker;
    this.model = model;
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    // The id is set before super.onCreate, so any feed load the base onCreate starts already has a
    // user id; reversing the order would make getUserIdToLoad throw.
    this.model.setUserIdToLoad(this.userProfileParcelPacker.fromBundle(intentBundle).getId());
    super.onCreate(intentBundle, savedInstanceState, intentData);
  }

  @Override
  public void refresh() {
    super.refresh();
    // Sent after the base refresh has started; every RetryPostsReceiver registered for this action
    // then calls its listener's onRetryClicked.
    this.getContext().sendBroadcast(RetryPostsReceiver.companion.createBroadcastIntent());
  }
}
