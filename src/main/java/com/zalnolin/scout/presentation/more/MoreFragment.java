/*
 * Fragment for the More screen that receives its presenter and view by field injection. inject()
 * runs MoreInjector, which sets the public presenter and view fields, and the BaseFragment getters
 * read them back. Calling either getter before inject() has filled its field throws.
 */
package com.zalnolin.scout.presentation.more;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.library.factory.MoreInjector;

import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends BaseFragment<com.zalnolin.scout.presentation.more.MorePresenter, com.zalnolin.scout.presentation.more.MoreFragment2> {
  /**
   * Created together with the fragment, so the module inside the injector holds this fragment
   * before it is attached.
   */
  private final MoreInjector injector = new MoreInjector(this);

  public com.zalnolin.scout.presentation.more.MorePresenter presenter;

  public com.zalnolin.scout.presentation.more.MoreFragment2 view;

  @Override
  public void inject() {
    injector.inject(this);
  }

  @Override
  public com.zalnolin.scout.presentation.more.MoreFragment2 getPresentedView() {
    com.zalnolin.scout.presentation.more.MoreFragment2 moreView = view;
    if (moreView == null) {
      // Throws Kotlin's UninitializedPropertyAccessException when inject() has not filled the
      // field yet; getPresenter() below behaves the same way.
      Intrinsics.throwUninitializedPropertyAccessException("moreView");
    }
    return moreView;
  }

  @Override
  public com.zalnolin.scout.presentation.more.MorePresenter getPresenter() {
    com.zalnolin.scout.presentation.more.MorePresenter morePresenter = presenter;
    if (morePresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("morePresenter");
    }
    return morePresenter;
  }

  /**
   * Static holder whose create() returns a new fragment that has not been injected yet.
   */
  public static final MoreFragmentFactory Companion = new MoreFragmentFactory();

  public static final class MoreFragmentFactory {
    private MoreFragmentFactory() {
    }

    public final MoreFragment create() {
      return new MoreFragment();
    }
  }
}
