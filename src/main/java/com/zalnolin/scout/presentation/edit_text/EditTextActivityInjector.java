/*
 * Static setters that store the presenter and view in EditTextActivity's public fields;
 * EditTextComponentImpl calls both during injection.
 */
package com.zalnolin.scout.presentation.edit_text;

public final class EditTextActivityInjector {
  public static void injectPresenter(EditTextActivity instance, EditTextPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(EditTextActivity instance, EditTextView view) {
    instance.view = view;
  }
}
