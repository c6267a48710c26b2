/*
 * Screen for editing one piece of text. The companion builds the launching Intent with a title
 * resource, starting text and character limit. initialize has the injector fill the public
 * presenter and view fields, which getView and getPresenter then return, so both stay null until
 * it runs.
 */
package com.zalnolin.scout.presentation.edit_text;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.edit_text.di.EditTextInjector;

public final class EditTextActivity
    extends BaseActivity<EditTextPresenter, EditTextView> {

  public static final Companion Companion = new Companion();

  private final EditTextInjector injector = new EditTextInjector(this);

  public EditTextPresenter presenter;

  public EditTextView view;

  @Override
  public void initialize() {
    injector.inject(this);
  }

  @Override
  public EditTextView getView() {
    return view;
  }

  @Override
  public EditTextPresenter getPresenter() {
    return presenter;
  }

  public static final class Companion {
    private Companion() {
    }

    public final Intent createIntent(Context context,
        int title,
        String text,
        int charactersLimit) {
      // These three extra keys must match the ones EditTextPresenter reads in onCreate; a missing
      // title extra makes onCreate throw.
      Intent putExtra = new Intent(context, EditTextActivity.class).putExtra("title_extra", title).putExtra("text_extra", text).putExtra("text_characters_limit", charactersLimit);
      return putExtra;
    }
  }
}
