/*
 * Supplies a MoreActionReceiver from the module's no-argument provideBackgroundTask method, takes
 * no providers, and throws NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import dagger.internal.Factory;

public final class BackgroundTaskFactory implements Factory<MoreActionReceiver> {
  private final GlobalSearchModule module;

  public BackgroundTaskFactory(GlobalSearchModule module) {
    this.module = module;
  }

  @Override
  public MoreActionReceiver get() {
    // The module is called anew on every get(), so whether the same receiver comes back depends on
    // the module alone.
    MoreActionReceiver result = module.provideBackgroundTask();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MoreActionReceiver> create(GlobalSearchModule module) {
    return new BackgroundTaskFactory(module);
  }
}
