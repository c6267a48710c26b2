/*
 * Factory that obtains a new play-services helper from the splash module on each get and fails
 * with NullPointerException on null. The component wraps it in DoubleCheck, so only the first call
 * reaches the module.
 */
package com.zalnolin.scout.presentation.splash.di;

import app.image.PlayServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayServicesWrapperProvider implements Factory<PlayServicesHelper> {
  private final SplashModule module;

  public PlayServicesWrapperProvider(SplashModule module) {
    this.module = module;
  }

  @Override
  public PlayServicesHelper get() {
    return Preconditions.checkNotNull(module.providePlayServicesWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayServicesHelper> create(SplashModule module) {
    return new PlayServicesWrapperProvider(module);
  }
}
