/*
 * Supplies a DialogAndSnackbarHelper by delegating to FilterOrganizerModule.provideHelper, which
 * builds it around the module's activity.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final FilterOrganizerModule module;

  public HelperFactory(FilterOrganizerModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(FilterOrganizerModule module) {
    return new HelperFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Each call creates a new helper; the component wraps this factory in DoubleCheck so the view
    // gets one instance.
    return Preconditions.checkNotNull(
        module.provideHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
