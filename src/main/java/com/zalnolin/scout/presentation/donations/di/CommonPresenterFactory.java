/*
 * Produces a DialogAndSnackbarHelper by resolving a Context from its provider and passing it to
 * DonationsModule.provideConnectivity.
 */
package com.zalnolin.scout.presentation.donations.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonPresenterFactory implements Factory<DialogAndSnackbarHelper> {
  private final DonationsModule module;

  private final Provider<Context> contextProvider;

  public CommonPresenterFactory(DonationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // The context is fetched on every get(). In the component it comes from the cached context
    // provider, which returns the activity. A null helper throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConnectivity(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(
      DonationsModule module, Provider<Context> contextProvider) {
    return new CommonPresenterFactory(module, contextProvider);
  }
}
