/*
 * Supplies a JoinView by getting a DialogAndSnackbarHelper from its provider and passing it to the
 * JoinModule's provideJoinView, rejecting a null result with a NullPointerException.
 */
package com.zalnolin.scout.presentation.join.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.join.JoinView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinViewFactory implements Factory<JoinView> {
  private final JoinModule module;

  private final Provider<DialogAndSnackbarHelper> contextProvider;

  public JoinViewFactory(JoinModule module, Provider<DialogAndSnackbarHelper> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<JoinView> create(JoinModule module,
      Provider<DialogAndSnackbarHelper> contextProvider) {
    return new JoinViewFactory(module, contextProvider);
  }

  @Override
  public JoinView get() {
    // The helper provider is queried anew on every get call, so whether views share one helper
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(module.provideJoinView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
