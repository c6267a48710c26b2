/*
 * Creates the text screen's dependencies: a presenter from the given navigator and view, a new
 * EditTextView, and an ActivityNavigator over the activity passed to the constructor. Each call
 * returns a new object; the component's providers do the caching.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.edit_text.EditTextActivity;
import com.zalnolin.scout.presentation.edit_text.EditTextPresenter;
import com.zalnolin.scout.presentation.edit_text.EditTextView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class EditTextModule {
  private EditTextActivity activity;

  public EditTextModule(EditTextActivity activity) {
    this.activity = activity;
  }

  public EditTextPresenter providePresenter(ScoutNavigator navigation, EditTextView view) {
    return new EditTextPresenter(navigation, view);
  }

  EditTextView provideView() {
    return new EditTextView();
  }

  ScoutNavigator provideNavigation() {
    return new ActivityNavigator(activity);
  }
}
