/*
 * Supplies the EpochTimeProvider from AndroidModule.provideEpochTimeProvider, calling the module
 * on every get without caching and throwing a NullPointerException with the Dagger message when it
 * returns null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.common.EpochTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationCommonFactory implements Factory<EpochTimeProvider> {
  private final AndroidModule module;

  public PresentationCommonFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public EpochTimeProvider get() {
    return Preconditions.checkNotNull(module.provideEpochTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EpochTimeProvider> create(AndroidModule module) {
    return new PresentationCommonFactory(module);
  }
}
