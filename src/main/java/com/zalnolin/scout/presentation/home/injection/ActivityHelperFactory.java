/*
 * Supplies a DialogAndSnackbarHelper by asking HomeModule for a new one on every get;
 * HomeComponentImpl wraps this factory in DoubleCheck so that one component holds a single helper.
 */
package com.zalnolin.scout.presentation.home.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final HomeModule module;

  public ActivityHelperFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(HomeModule module) {
    return new ActivityHelperFactory(module);
  }
}
