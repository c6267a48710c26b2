/*
 * Supplies the screen's DialogAndSnackbarHelper by asking
 * FilterEventTypeModule.provideActivityHelper for one on every get() call.
 * DaggerFilterEventTypeComponent wraps this factory in DoubleCheck, so one component shares a
 * single helper.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory
        implements Factory<DialogAndSnackbarHelper> {
  private final FilterEventTypeModule module;

  public ActivityHelperFactory(FilterEventTypeModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper provided = module.provideActivityHelper();
    // If the module returns null, this throws NullPointerException with this message, so the null
    // never reaches the view.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DialogAndSnackbarHelper> create(FilterEventTypeModule module) {
    return new ActivityHelperFactory(module);
  }
}
