/*
 * Adapts PresenterModule.provideContext to Dagger's Factory so the component can request a
 * DialogAndSnackbarHelper; each get calls the module again.
 */
package com.zalnolin.scout.presentation.injection2;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<DialogAndSnackbarHelper> {
  private final PresenterModule module;

  public ProvideContextFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(PresenterModule module) {
    return new ProvideContextFactory(module);
  }
}
