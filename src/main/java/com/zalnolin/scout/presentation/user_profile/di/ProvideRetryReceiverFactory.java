/*
 * Supplies a RetryPostsReceiver to Dagger by calling the module's imageCache() method each time
 * get() runs. The module is held from construction, and a null result is rejected with a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRetryReceiverFactory implements Factory<RetryPostsReceiver> {
  private final UserProfileModule module;

  public ProvideRetryReceiverFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public RetryPostsReceiver get() {
    // The result comes straight from the module with no caching here, so whether callers share one
    // receiver is up to the module.
    return Preconditions.checkNotNull(module.imageCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetryPostsReceiver> create(UserProfileModule module) {
    return new ProvideRetryReceiverFactory(module);
  }
}
