/*
 * Supplies a ShareMessageFormatter from UserProfileModule.provideShareIntent, built on the
 * fragment's activity. The factory has no provider inputs, and the component passes its cached
 * result into the factory for the ShareHelper.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;

public final class ShareIntentFactory implements Factory<ShareMessageFormatter> {
  private final UserProfileModule module;

  public ShareIntentFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public ShareMessageFormatter get() {
    ShareMessageFormatter provided = module.provideShareIntent();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareMessageFormatter> create(UserProfileModule module) {
    return new ShareIntentFactory(module);
  }
}
