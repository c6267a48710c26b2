/*
 * Supplies a DialogAndSnackbarHelper for the create screen by delegating to
 * CreateModule.provideDialogHelper, which builds a new helper around the CreateActivity on each
 * call; a null return becomes a NullPointerException with a fixed message.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogHelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final CreateModule module;

  public DialogHelperFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper provided = module.provideDialogHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DialogAndSnackbarHelper> create(CreateModule module) {
    return new DialogHelperFactory(module);
  }
}
