/*
 * Supplies a DialogAndSnackbarHelper by calling the module's provideFragmentHelper each time get
 * is called, and refuses to pass on a null result.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommonViewFactory implements Factory<DialogAndSnackbarHelper> {
  private final DetailsNewsModule module;

  public ProvideCommonViewFactory(DetailsNewsModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never hands null to its caller.
    return Preconditions.checkNotNull(module.provideFragmentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(DetailsNewsModule module) {
    return new ProvideCommonViewFactory(module);
  }
}
