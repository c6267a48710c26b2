/*
 * Supplies a DialogAndSnackbarHelper by calling UserListModule.provideActivityContext(), which
 * builds a new helper around the module's activity on every get(). The component wraps this
 * factory in DoubleCheck to keep one helper, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideActivityContextFactory implements Factory<DialogAndSnackbarHelper> {
  private final UserListModule module;

  public ProvideActivityContextFactory(UserListModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(UserListModule module) {
    return new ProvideActivityContextFactory(module);
  }
}
