/*
 * Writes the injected presenter and view into a UserPostsFragment's public fields; both setters
 * must run before the fragment's getters are used, or those getters throw.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

public final class UserPostsFragmentInjector {
  public static void setPresenter(UserPostsFragment fragment, UserPostsPresenter presenter) {
    fragment.postsPresenter = presenter;
  }

  public static void setView(UserPostsFragment fragment, UserPostsView view) {
    fragment.postsView = view;
  }
}
