package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ScoutNavigator from CommentsModule.provideScheduler, an ActivityNavigator bound to the
 * module's activity.
 */
public final class SchedulerFactory implements Factory<ScoutNavigator> {
  private final CommentsModule module;

  public SchedulerFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator instance = module.provideScheduler();
    // Null throws NullPointerException here.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(CommentsModule module) {
    return new SchedulerFactory(module);
  }
}
