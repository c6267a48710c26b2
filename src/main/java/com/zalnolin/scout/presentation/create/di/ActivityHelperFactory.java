/*
 * Supplies an ActivityHelper on demand by asking CreateModule for one each time get() is called;
 * the module builds a new helper around the CreateActivity, and a null result would throw
 * NullPointerException with a fixed message.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<ActivityHelper> {
  private final CreateModule module;

  public ActivityHelperFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    ActivityHelper provided = module.provideActivityHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActivityHelper> create(CreateModule module) {
    return new ActivityHelperFactory(module);
  }
}
