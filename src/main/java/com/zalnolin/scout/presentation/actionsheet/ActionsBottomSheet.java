/*
 * Presents a bottom sheet dialog backed by an ActionsPresenter and an ActionsBottomSheetView.
 * initialize() has the FragmentInjector fill the public presenter and view fields, and the two
 * getters throw if they are read before that has happened. Callers create the sheet with
 * Companion.newInstance() and show it with showDialog. Cancelling the dialog goes to the
 * presenter, which opens the discard confirmation, and tapping outside the sheet does not cancel
 * it.
 */
package com.zalnolin.scout.presentation.actionsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.presentation.base.MvpBottomSheet;
import com.zalnolin.scout.presentation.injection.FragmentInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsBottomSheet extends MvpBottomSheet<ActionsPresenter, ActionsBottomSheetView> {
  public static final Companion Companion = new Companion(null);
  /**
   * Built with this fragment, so inject(this) in initialize() writes into this instance's
   * presenter and view fields.
   */
  private final FragmentInjector injector = new FragmentInjector(this);
  public ActionsPresenter presenter;
  public ActionsBottomSheetView view;

  @Override
  public void initialize() {
    injector.inject(this);
  }

  @Override
  public ActionsBottomSheetView getMvpView() {
    ActionsBottomSheetView boundView = this.view;
    if (boundView == null) {
      // This Kotlin intrinsic always throws UninitializedPropertyAccessException, so the throw
      // null after it is never reached; a null field means injection has not run yet.
      Intrinsics.throwUninitializedPropertyAccessException("createActionsBottomSheetView");
      throw null;
    }
    return boundView;
  }

  @Override
  public ActionsPresenter getPresenter() {
    ActionsPresenter boundPresenter = this.presenter;
    if (boundPresenter == null) {
      // Same guard as getMvpView: reading the presenter before initialize() throws instead of
      // returning null.
      Intrinsics.throwUninitializedPropertyAccessException("createActionsBottomSheetPresenter");
      throw null;
    }
    return boundPresenter;
  }

  public final void showDialog(FragmentManager fragmentManager) {
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    // Shows the sheet under whatever tag the fragment currently has, as returned by getTag().
    super.show(fragmentManager, getTag());
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // A cancel such as a back press does not close the sheet directly; handleCancel opens the
    // confirmation dialog instead.
    getPresenter().handleCancel();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
    // Without this, a tap outside the sheet would cancel the dialog and call onCancel, opening the
    // confirmation.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  public static final class Companion {
    public final ActionsBottomSheet newInstance() {
      return new ActionsBottomSheet();
    }

    private Companion() {
    }

    /**
     * Used by the static Companion field with a null marker; the argument is ignored and the call
     * goes on to the private constructor.
     */
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
