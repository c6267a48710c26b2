/*
 * Supplies an EndlessScrollListener from UserProfileModule.provideShareDialog, which needs no
 * fragment state and returns a new listener on each call. A null result throws, and the component
 * keeps one listener per component through DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;

public final class ShareDialogFactory implements Factory<EndlessScrollListener> {
  private final UserProfileModule module;

  public ShareDialogFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    EndlessScrollListener provided = module.provideShareDialog();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EndlessScrollListener> create(UserProfileModule module) {
    return new ShareDialogFactory(module);
  }
}
