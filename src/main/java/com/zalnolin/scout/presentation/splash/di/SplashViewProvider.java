/*
 * Factory that returns the module's view on each get, a new SplashView per call, and throws
 * NullPointerException if it is null. The component caches the result, so one view is shared.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.splash.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewProvider implements Factory<SplashView> {
  private final SplashModule module;

  public SplashViewProvider(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashView> create(SplashModule module) {
    return new SplashViewProvider(module);
  }
}
