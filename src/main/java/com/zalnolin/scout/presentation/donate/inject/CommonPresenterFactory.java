/*
 * Supplies the DialogAndSnackbarHelper by calling DonateActivityModule.provideActivityHelper,
 * which wraps the activity in a new helper on each get(). The component caches it with DoubleCheck
 * and passes it to DonateRouterFactory as the only input for DonateActivity2.
 */
package com.zalnolin.scout.presentation.donate.inject;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;

public final class CommonPresenterFactory implements Factory<DialogAndSnackbarHelper> {
  private final DonateActivityModule module;

  public CommonPresenterFactory(DonateActivityModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(DonateActivityModule module) {
    return new CommonPresenterFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper provided = module.provideActivityHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
