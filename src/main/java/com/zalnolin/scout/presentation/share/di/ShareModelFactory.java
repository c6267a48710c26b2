/*
 * Dagger factory that returns ShareModule.provideShareModel() on each get(). It throws if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.share.di;

import com.zalnolin.scout.presentation.report.MoreActionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModelFactory implements Factory<MoreActionsView> {
  private final ShareModule module;

  public ShareModelFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public MoreActionsView get() {
    return Preconditions.checkNotNull(
        module.provideShareModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreActionsView> create(ShareModule module) {
    return new ShareModelFactory(module);
  }
}
