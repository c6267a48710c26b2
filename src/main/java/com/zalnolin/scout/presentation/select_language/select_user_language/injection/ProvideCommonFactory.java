/*
 * Factory that asks SelectUserLanguageModule for a DialogAndSnackbarHelper built around the
 * module's activity and rejects a null result with NullPointerException. It keeps no instance, so
 * each get() builds a new helper; the component's DoubleCheck wrapper makes that one per
 * component.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommonFactory implements Factory<DialogAndSnackbarHelper> {
  private final SelectUserLanguageModule module;

  public ProvideCommonFactory(SelectUserLanguageModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(SelectUserLanguageModule module) {
    return new ProvideCommonFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper instance = module.provideCommon();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
