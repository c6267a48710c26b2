/*
 * Hosts a user's posts list as a BaseFragment whose presenter and view are filled in by dependency
 * injection. The constructor creates a UserProfileInjector bound to this fragment. inject() asks
 * it to populate postsPresenter and postsView, which UserPostsFragmentInjector can set directly.
 * Both getters throw until injection has run, so the base class must call inject() before it reads
 * the presenter or the view.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.user_profile.di2.UserProfileInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class UserPostsFragment
extends BaseFragment<UserPostsPresenter, UserPostsView> {
  public final static Companion companion = new Companion(null);

  /**
   * Created once per fragment instance and kept for the fragment's lifetime, so inject() always
   * uses the same injector.
   */
  private final UserProfileInjector injector;

  public UserPostsView postsView;

  public UserPostsPresenter postsPresenter;

  /**
   * Throws UninitializedPropertyAccessException if called before injection has set postsPresenter.
   */
  @Override
  public UserPostsPresenter getPresenter() {
    UserPostsPresenter userPostsPresenter = this.postsPresenter;
    if (userPostsPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("postsPresenter");
    }
    return userPostsPresenter;
  }

  /**
   * Same rule as getPresenter: postsView must already be injected or this throws.
   */
  @Override
  public UserPostsView getPresentedView() {
    UserPostsView userPostsView = this.postsView;
    if (userPostsView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("postsView");
    }
    return userPostsView;
  }

  @Override
  public void inject() {
    this.injector.inject(this);
  }

  public UserPostsFragment() {
    this.injector = new UserProfileInjector(this);
  }

  public static final class Companion {
    /**
     * Returns a new fragment with no arguments set; callers must supply the intent bundle that
     * UserPostsPresenter.onCreate reads the user id from.
     */
    public UserPostsFragment create() {
      return new UserPostsFragment();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
