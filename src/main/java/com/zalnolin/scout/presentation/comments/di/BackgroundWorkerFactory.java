/*
 * Supplies a MoreActionReceiver by delegating to CommentsModule.provideBackgroundWorker, which
 * builds a new receiver on every get call. The static create method wraps a module in this
 * factory.
 */
package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundWorkerFactory implements Factory<MoreActionReceiver> {
  private final CommentsModule module;

  public BackgroundWorkerFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public MoreActionReceiver get() {
    MoreActionReceiver instance = module.provideBackgroundWorker();
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreActionReceiver> create(CommentsModule module) {
    return new BackgroundWorkerFactory(module);
  }
}
