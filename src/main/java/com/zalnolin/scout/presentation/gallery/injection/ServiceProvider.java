/*
 * Supplies the ScoutNavigator by delegating to GalleryModule.provideService, which wraps the
 * fragment's host activity.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<ScoutNavigator> {
  private final GalleryModule module;

  public ServiceProvider(GalleryModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // Each call creates a new navigator. The DoubleCheck wrapper in GalleryComponent keeps one
    // shared instance.
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(GalleryModule module) {
    return new ServiceProvider(module);
  }
}
