/*
 * Adapts CreateContentFinalModule.provideActivityNavigator() to Dagger's Factory. It creates a new
 * DialogAndSnackbarHelper on each get() and throws NullPointerException if the module returns
 * null; the component caches the result through DoubleCheck.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityNavigatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final CreateContentFinalModule module;

  public ProvideActivityNavigatorFactory(CreateContentFinalModule module) {
      this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
      return (DialogAndSnackbarHelper) Preconditions.checkNotNull(this.module.provideActivityNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(CreateContentFinalModule module) {
      return new ProvideActivityNavigatorFactory(module);
  }
}
