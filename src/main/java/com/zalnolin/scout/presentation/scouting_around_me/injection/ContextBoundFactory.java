/*
 * Builds a GeneralCellControl for Dagger by taking a Context from the injected provider and
 * passing it to the module's provideItemAdapter, rejecting a null result.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.label.GeneralCellControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<GeneralCellControl> {
  private final ScoutingAroundMeModule module;

  /**
   * This provider is read on every get(), not once, so the Context used is whatever it returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralCellControl get() {
    return Preconditions.checkNotNull(
        module.provideItemAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralCellControl> create(
      ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    return new ContextBoundFactory(module, contextProvider);
  }
}
