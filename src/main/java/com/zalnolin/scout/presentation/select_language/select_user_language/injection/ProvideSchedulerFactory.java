/*
 * Factory that asks the module for a new EndlessScrollListener on each get() and rejects null with
 * NullPointerException. The component's DoubleCheck wrapper limits this to one listener per
 * component, and the list view then receives it.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSchedulerFactory implements Factory<EndlessScrollListener> {
  private final SelectUserLanguageModule module;

  public ProvideSchedulerFactory(SelectUserLanguageModule module) {
    this.module = module;
  }

  public static Factory<EndlessScrollListener> create(SelectUserLanguageModule module) {
    return new ProvideSchedulerFactory(module);
  }

  @Override
  public EndlessScrollListener get() {
    EndlessScrollListener instance = module.provideScheduler();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
