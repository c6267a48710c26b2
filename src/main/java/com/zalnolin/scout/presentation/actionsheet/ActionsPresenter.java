/*
 * Turns the sheet's actions into work. Cancelling or discarding shows the view's confirmation
 * dialog. Saving, or confirming in that dialog, sends a broadcast built by
 * CreateActionsReceiver.intents, with true to start background work and false to stop it.
 */
package com.zalnolin.scout.presentation.actionsheet;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

import kotlin.jvm.internal.Intrinsics;

public class ActionsPresenter extends DisposingPresenter<ActionsBottomSheetView> {
  public ActionsPresenter(ActionsBottomSheetView view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri
      screenUri) {
    // onCreate does nothing beyond rejecting null bundles.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
  }

  public void showDiscardDialog() {
    getPresentedView().showConfirmDialog();
  }

  /**
   * Always returns true after showing the confirmation, whatever the user picks later.
   */
  public final boolean handleCancel() {
    showDiscardDialog();
    return true;
  }

  public void stopBackground() {
    getContext().sendBroadcast(CreateActionsReceiver.intents.createIntent(false));
  }

  public void startBackground() {
    getContext().sendBroadcast(CreateActionsReceiver.intents.createIntent(true));
  }
}
