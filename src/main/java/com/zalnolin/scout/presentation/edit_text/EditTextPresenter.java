/*
 * Presenter for the text editing screen. onCreate reads the title, text and limit extras from the
 * launching Intent and pushes them into the view. A back press or up navigation finishes the
 * screen and returns the view's current text as its result.
 */
package com.zalnolin.scout.presentation.edit_text;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class EditTextPresenter extends DisposingPresenter<EditTextView> {

  private final ScoutNavigator navigation;

  public EditTextPresenter(ScoutNavigator navigation,
      EditTextView view) {
    super(view);
    this.navigation = navigation;
  }

  private void validateTitle(int title) {
    // -1 is the default given to getInt when "title_extra" is absent, so a launch without a title
    // fails here.
    if (title == -1) {
      throw new IllegalStateException("Title was not provided to Activity");
    }
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri routeUri) {
    int title = intentBundle.getInt("title_extra", -1);
    validateTitle(title);
    getPresentedView().setTitle(title);
    getPresentedView().setText(intentBundle.getString("text_extra", ""));
    // Without a limit extra, Integer.MAX_VALUE is passed, which in effect leaves the length
    // unbounded.
    getPresentedView().setCharactersLimit(intentBundle.getInt("text_characters_limit", Integer.MAX_VALUE));
  }

  @Override
  public boolean onBackPressed() {
    // The edited text goes back under the same "text_extra" key used for the input, and returning
    // true reports the back press as handled.
    navigation.finishWithResult(new Intent().putExtra("text_extra", getPresentedView().getText()));
    return true;
  }

  public void onNavigateUp() {
    onBackPressed();
  }
}
