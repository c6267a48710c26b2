/*
 * Builds a DialogAndSnackbarHelper on each get from the Context the provider returns, relying on
 * the component's DoubleCheck for a single instance.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final AboutScoutingModule module;

  private final Provider<Context> contextProvider;

  public NavigatorFactory(AboutScoutingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<DialogAndSnackbarHelper> create(AboutScoutingModule module,
                                                        Provider<Context> contextProvider) {
    return new NavigatorFactory(module, contextProvider);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Getting the context first means a null activity fails in ContextFactory before the module is
    // reached.
    DialogAndSnackbarHelper result = module.provideNavigator(contextProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
