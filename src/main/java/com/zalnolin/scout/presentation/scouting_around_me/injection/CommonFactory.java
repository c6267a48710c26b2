/*
 * Supplies a DialogAndSnackbarHelper by handing the Context from the given provider to the
 * module's provideCommonHelper, and throws a NullPointerException with the message below if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFactory implements Factory<DialogAndSnackbarHelper> {
  private final ScoutingAroundMeModule module;

  private final Provider<Context> contextProvider;

  public CommonFactory(ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // The context provider is read on every call and the module creates a new helper each time, so
    // any reuse comes only from whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideCommonHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(
      ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    return new CommonFactory(module, contextProvider);
  }
}
