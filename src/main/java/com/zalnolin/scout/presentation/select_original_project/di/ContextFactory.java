/*
 * Supplies the DialogAndSnackbarHelper built by the module's provideContext; each get calls the
 * module anew, so one shared helper depends on the component wrapping this factory.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<DialogAndSnackbarHelper> {
  private final SelectOriginalProjectModule module;

  public ContextFactory(SelectOriginalProjectModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(SelectOriginalProjectModule module) {
    return new ContextFactory(module);
  }
}
