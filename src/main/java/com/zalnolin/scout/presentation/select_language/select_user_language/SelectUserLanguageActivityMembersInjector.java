/*
 * Static helpers that store the view and presenter into a SelectUserLanguageActivity's public
 * fields, the values its getView and getPresenter then return.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language;

public final class SelectUserLanguageActivityMembersInjector {
  public static void injectView(SelectUserLanguageActivity instance, UserLanguageListView view) {
    instance.view = view;
  }

  public static void injectPresenter(SelectUserLanguageActivity instance,
      SelectUserLanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
