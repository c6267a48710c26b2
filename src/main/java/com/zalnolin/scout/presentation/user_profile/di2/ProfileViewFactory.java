/*
 * Supplies a DialogAndSnackbarHelper from UserProfileModule.provideProfileView, which builds it on
 * the fragment's context. Each get makes a new helper, a null result throws, and the component
 * caches the first helper through DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

public final class ProfileViewFactory implements Factory<DialogAndSnackbarHelper> {
  private final UserProfileModule module;

  public ProfileViewFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper provided = module.provideProfileView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DialogAndSnackbarHelper> create(UserProfileModule module) {
    return new ProfileViewFactory(module);
  }
}
