/*
 * Shows the two comment-notification checkboxes under a toolbar and reports clicks to the
 * presenter. Each view is reached through a delegate bound to its id in the constructor and read
 * with a property reference built in the static block. The presenter reads the current state with
 * getNotificationsSettings and redraws it with showNotificationsSettings. It flips one box back
 * with toggleOption and locks both boxes while a request runs. Errors arrive through displayError
 * and are shown by the dialog helper.
 */
package com.zalnolin.scout.presentation.notifications_settings;

import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class NotificationsSettingsView extends BaseView<NotificationsSettingsPresenter> implements ErrorDisplay {
  private final DialogAndSnackbarHelper dialogCreator;
  private final int layoutId;
  private final ReadOnlyProperty toolbarDelegate;
  private final ReadOnlyProperty commentsMyPostDelegate;
  private final ReadOnlyProperty commentsPostICommentedDelegate;

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public void onViewCreated() {
    this.setToolbar(this.getToolbar());
    this.setupClickListeners();
  }

  public NotificationsSettings getNotificationsSettings() {
    // Reads both boxes as they stand now, passing the my-post flag first and the posts-I-commented
    // flag second.
    return new NotificationsSettings(this.getCommentsMyPostCheckBox().isChecked(), this.getCommentsPostICommentedCheckBox().isChecked());
  }

  public void showNotificationsSettings(NotificationsSettings settings) {
    Intrinsics.checkNotNullParameter(settings, "settings");
    // setChecked does not fire the click listener, so redrawing here does not start another save.
    this.getCommentsMyPostCheckBox().setChecked(settings.getCommentsMyPost());
    this.getCommentsPostICommentedCheckBox().setChecked(settings.getCommentsPostICommented());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Only the toolbar home item is handled here and reported as consumed; every other item falls
    // through to the base class.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    } else {
      this.getPresenter().navigateBack();
      return true;
    }
  }

  private final void setupClickListeners() {
    // One listener serves both boxes; the presenter tells them apart by the clicked view's id.
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        NotificationsSettingsPresenter presenter = NotificationsSettingsView.this.getPresenter();
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Clicks are used rather than check changes, so setChecked and toggle calls made in code
        // never reach the presenter.
        presenter.onOptionChanged(view.getId());
      }
    };
    this.getCommentsMyPostCheckBox().setOnClickListener(listener);
    this.getCommentsPostICommentedCheckBox().setOnClickListener(listener);
  }

  public void toggleOption(NotificationsSettingsPresenter.NotificationsOption item) {
    Intrinsics.checkNotNullParameter(item, "item");
    switch (item) {
      case NONE:
        // NONE means no box has been clicked yet, so there is nothing to flip.
        return;
      case COMMENTS_MY_POST:
        // toggle inverts the current state; e.g. a box the user just checked, whose save then
        // failed, becomes unchecked again.
        this.getCommentsMyPostCheckBox().toggle();
        break;
      case COMMENTS_POSTS_I_COMMENTED:
        this.getCommentsPostICommentedCheckBox().toggle();
        break;
      default:
    }

  }

  /**
   * Called when a load or save subscribes; enableControls reverses it when that request ends.
   */
  public void disableControls() {
    this.getCommentsMyPostCheckBox().setEnabled(false);
    this.getCommentsPostICommentedCheckBox().setEnabled(false);
  }

  public void enableControls() {
    this.getCommentsMyPostCheckBox().setEnabled(true);
    this.getCommentsPostICommentedCheckBox().setEnabled(true);
  }

  @Override
  public void displayError(String message, int errorId, Function1<? super View, Unit> callback) {
    Intrinsics.checkNotNullParameter(message, "message");
    // The helper is given errorId alone to choose the error it shows.
    this.dialogCreator.showSpecificError(errorId);
  }

  public NotificationsSettingsView(DialogAndSnackbarHelper dialogCreator) {
    super();
    Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
    this.dialogCreator = dialogCreator;
    this.layoutId = R.layout.activity_notifications_settings;
    // Each delegate is bound to a view id here and read by its getter together with the property
    // reference at the matching index of delegatedProperties.
    this.toolbarDelegate = this.bindView(R.id.toolbar);
    this.commentsMyPostDelegate = this.bindView(R.id.commentsMyPostCheckBox);
    this.commentsPostICommentedDelegate = this.bindView(R.id.commentsPostICommentedCheckBox);
  }

  public final Toolbar getToolbar() {
    return (Toolbar)this.toolbarDelegate.getValue(this, delegatedProperties[0]);
  }

  public final CheckBox getCommentsMyPostCheckBox() {
    return (CheckBox)this.commentsMyPostDelegate.getValue(this, delegatedProperties[1]);
  }

  public final CheckBox getCommentsPostICommentedCheckBox() {
    return (CheckBox)this.commentsPostICommentedDelegate.getValue(this, delegatedProperties[2]);
  }

  /**
   * Built once when the class loads and shared by all instances.
   */
  static final KProperty[] delegatedProperties;

  static {
    // Keep the order toolbar, my-post box, posts-I-commented box, because the getters read this
    // array by fixed index.
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(NotificationsSettingsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(toolbarProperty);
    properties[0] = toolbarProperty;
    PropertyReference1Impl commentsMyPostProperty = new PropertyReference1Impl(NotificationsSettingsView.class, "commentsMyPostCheckBox", "getCommentsMyPostCheckBox()Landroid/widget/CheckBox;", 0);
    Reflection.property1(commentsMyPostProperty);
    properties[1] = commentsMyPostProperty;
    PropertyReference1Impl commentsPostICommentedProperty = new PropertyReference1Impl(NotificationsSettingsView.class, "commentsPostICommentedCheckBox",
            "getCommentsPostICommentedCheckBox()Landroid/widget/CheckBox;", 0);
    Reflection.property1(commentsPostICommentedProperty);
    properties[2] = commentsPostICommentedProperty;
    delegatedProperties = properties;
  }
}
