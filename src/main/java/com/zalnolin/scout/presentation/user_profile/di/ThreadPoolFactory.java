/*
 * Supplies a MoreActionReceiver from module.threadPool(), which constructs a new receiver on every
 * call, and rejects null with a NullPointerException. The component memoizes it and passes it to
 * the presenter factory.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadPoolFactory implements Factory<MoreActionReceiver> {
  private final UserProfileModule module;

  public ThreadPoolFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public MoreActionReceiver get() {  
    return Preconditions.checkNotNull(module.threadPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreActionReceiver> create(UserProfileModule module) {  
    return new ThreadPoolFactory(module);
  }
}
