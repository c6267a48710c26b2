/*
 * Adapts LibraryModule.provideCommon to Dagger's Factory interface. Each get creates a new
 * DialogAndSnackbarHelper for the module's activity, and a null result raises a
 * NullPointerException. In LibraryComponentImpl this runs at most once per component.
 */
package com.zalnolin.scout.presentation.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class ProvideCommonFactory implements Factory<DialogAndSnackbarHelper> {
  private final LibraryModule module;

  public ProvideCommonFactory(LibraryModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(LibraryModule module) {
    return new ProvideCommonFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    return Preconditions.checkNotNull(
        module.provideCommon(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
