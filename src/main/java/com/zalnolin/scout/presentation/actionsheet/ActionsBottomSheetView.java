/*
 * Builds the sheet's UI from two clickable TextViews and four string resources, each exposed
 * through a getter backed by a delegate. Every getter passes its delegate a KProperty from the
 * static delegatedProperties array. initViews expands the sheet once its dialog is shown and
 * routes the two clicks to the presenter. showConfirmDialog hands the four strings and two
 * callbacks to the DialogAndSnackbarHelper: the positive button asks the presenter to stop
 * background work, and the negative button dismisses the sheet.
 */
package com.zalnolin.scout.presentation.actionsheet;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.presentation.base.BaseMvpView;
import lib.binding.ResourceStringProperty;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class ActionsBottomSheetView extends BaseMvpView<ActionsPresenter> {
  /**
   * Set once in the constructor to the sheet's layout resource and returned by getLayoutId.
   */
  private final int layoutId;
  /**
   * The view delegates come from bindView with the saveDraft and discardDraft ids and are read
   * with indexes 0 and 1 of delegatedProperties.
   */
  private final ReadOnlyProperty saveDraftDelegate;
  private final ReadOnlyProperty discardDraftDelegate;
  /**
   * The string delegates come from bindString and are read with indexes 2 to 5 of
   * delegatedProperties.
   */
  private final ResourceStringProperty dialogTitleDelegate;
  private final ResourceStringProperty dialogMessageDelegate;
  private final ResourceStringProperty dialogPositiveDelegate;
  private final ResourceStringProperty dialogNegativeDelegate;
  /**
   * Builds and shows the yes/no confirmation dialog for showConfirmDialog.
   */
  private final DialogAndSnackbarHelper dialogCreator;

  @Override
  public void initViews() {
    // The behavior is looked up inside the show listener because it has to find the
    // design_bottom_sheet view in the shown dialog; state 3 is BottomSheetBehavior.STATE_EXPANDED.
    this.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public final void onShow(DialogInterface it) {
        // expand the sheet fully once it is shown
        getBottomSheetBehavior(ActionsBottomSheetView.this).setState(3);
      }
    });
    this.bindClickListeners();
  }

  public void showConfirmDialog() {
    // Kotlin Function2 callback for the positive button: invoke unboxes the button id, delegates
    // to handleClick and returns Unit.
    final class PositiveAction extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
      PositiveAction() {
        super(2);
      }

      @Override
      public Unit invoke(DialogInterface dialog, Integer which) {
        handleClick(dialog, which);
        return Unit.INSTANCE;
      }

      public final void handleClick(DialogInterface dialog, int which) {
        // The dialog argument is only checked for null, and the button id is not used.
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        // The presenter broadcasts an intent built with false to CreateActionsReceiver.
        getPresenter().stopBackground();
      }
    }

    // Same shape as PositiveAction, but used for the negative button.
    final class NegativeAction extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
      NegativeAction() {
        super(2);
      }

      @Override
      public Unit invoke(DialogInterface dialog, Integer which) {
        handleClick(dialog, which);
        return Unit.INSTANCE;
      }

      public final void handleClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        // This is the sheet's own dialog, reached through the enclosing view, so answering no
        // closes the whole sheet and not just the confirmation.
        getDialog().dismiss();
      }
    }

    // The strings are read from their delegates at call time; arguments go in the order title,
    // message, positive text, positive callback, negative text, negative callback.
    dialogCreator.showConfirmDialog(getDialogTitle(), getDialogMessage(), getDialogPositiveText(),
        new PositiveAction(), getDialogNegativeText(),
        new NegativeAction()
    );
  }

  private final BottomSheetBehavior<View> createBottomSheetBehavior() {
    // A new lookup on every call, with nothing cached; BottomSheetBehavior.from throws
    // IllegalArgumentException if the view has no BottomSheetBehavior in its CoordinatorLayout
    // parameters.
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this.getDialog()
        .findViewById(R.id.design_bottom_sheet));
    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "BottomSheetBehavior.from\u2026.id.design_bottom_sheet))");
    return bottomSheetBehavior;
  }

  private final void bindClickListeners() {
    // Save starts background work through the presenter, while discard opens the same confirmation
    // that a cancel opens.
    this.getSaveDraft().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getPresenter().startBackground();
      }
    });
    this.getDiscardChanges().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getPresenter().showDiscardDialog();
      }
    });
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }


  /**
   * The indexes 2 to 5 used by these string getters must match the order in which the static block
   * fills delegatedProperties.
   */
  public final String getDialogTitle() {
    return (String) this.dialogTitleDelegate.getValue(this, delegatedProperties[2]);
  }

  public final String getDialogMessage() {
    return (String) this.dialogMessageDelegate.getValue(this, delegatedProperties[3]);
  }

  public final String getDialogPositiveText() {
    return (String) this.dialogPositiveDelegate.getValue(this, delegatedProperties[4]);
  }

  public final String getDialogNegativeText() {
    return (String) this.dialogNegativeDelegate.getValue(this, delegatedProperties[5]);
  }

  /**
   * Indexes 0 and 1 belong to the two TextView properties.
   */
  public final TextView getSaveDraft() {
    return (TextView) this.saveDraftDelegate.getValue(this, delegatedProperties[0]);
  }

  public final TextView getDiscardChanges() {
    return (TextView) this.discardDraftDelegate.getValue(this, delegatedProperties[1]);
  }

  /**
   * Static bridge that lets the anonymous show listener call the private
   * createBottomSheetBehavior.
   */
  public static final BottomSheetBehavior getBottomSheetBehavior(ActionsBottomSheetView view) {
    return view.createBottomSheetBehavior();
  }

  // property metadata handed to the delegates of the getters above
  static {
    // Each slot holds a property reference naming the Kotlin property and its JVM getter
    // signature, and the order sets the index every getter uses. The value returned by
    // Reflection.property1 is discarded, and the original reference is stored.
    KProperty[] properties = new KProperty[6];
    PropertyReference1Impl property = new PropertyReference1Impl(ActionsBottomSheetView.class, "saveDraft", "getSaveDraft()Landroid/widget/TextView;", 0);
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(ActionsBottomSheetView.class, "discardChanges", "getDiscardChanges()Landroid/widget/TextView;", 0);
    Reflection.property1(property);
    properties[1] = property;
    property = new PropertyReference1Impl(ActionsBottomSheetView.class, "dialogTitle", "getDialogTitle()Ljava/lang/String;", 0);
    Reflection.property1(property);
    properties[2] = property;
    property = new PropertyReference1Impl(ActionsBottomSheetView.class, "dialogMessage", "getDialogMessage()Ljava/lang/String;", 0);
    Reflection.property1(property);
    properties[3] = property;
    property = new PropertyReference1Impl(ActionsBottomSheetView.class, "dialogPositiveText", "getDialogPositiveText()Ljava/lang/String;", 0);
    Reflection.property1(property);
    properties[4] = property;
    property = new PropertyReference1Impl(ActionsBottomSheetView.class, "dialogNegativeText", "getDialogNegativeText()Ljava/lang/String;", 0);
    Reflection.property1(property);
    properties[5] = property;
    delegatedProperties = properties;
  }

  /**
   * The delegates created here only record resource ids; the getters resolve them when they are
   * read.
   */
  public ActionsBottomSheetView(DialogAndSnackbarHelper dialogCreator) {
    Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
    this.dialogCreator = dialogCreator;
    this.layoutId = R.layout.fragment_create_actions_bottom_sheet;
    this.saveDraftDelegate = this.bindView(R.id.saveDraft);
    this.discardDraftDelegate = this.bindView(R.id.discardDraft);
    this.dialogTitleDelegate = this.bindString(R.string.create_actions_dialog_title);
    this.dialogMessageDelegate = this.bindString(R.string.create_actions_message);
    // The platform's android.R yes and no strings label the confirmation buttons.
    this.dialogPositiveDelegate = this.bindString(android.R.string.yes);
    this.dialogNegativeDelegate = this.bindString(android.R.string.no);
  }

  /**
   * Assigned only in the static initializer above, before any getter can run.
   */
  static final KProperty[] delegatedProperties;
}
