/*
 * Supplies a DialogAndSnackbarHelper by calling the shared DetailsEventModule's provideCommon,
 * which takes no inputs. DetailsEventScreenFactory takes this type as its last dependency.
 */
package com.zalnolin.scout.presentation.details_event.f;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonRouterFactory implements Factory<DialogAndSnackbarHelper> {
  private final DetailsEventModule module;

  /**
   * Only stores the module, so creating the factory builds nothing until get() is called.
   */
  public CommonRouterFactory(DetailsEventModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(DetailsEventModule module) {
    return new CommonRouterFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper result = module.provideCommon();
    // If the module returns null, this throws NullPointerException with the message. No instance
    // is kept here, so every get() calls the module again.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
