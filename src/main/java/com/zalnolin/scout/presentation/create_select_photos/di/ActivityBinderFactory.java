/*
 * Dagger factory for the ScoutNavigator binding: get delegates to the module's
 * provideActivityBinder and returns its result unchanged.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class ActivityBinderFactory implements Factory<ScoutNavigator> {
  private final CreateSelectPhotosModule module;

  public ActivityBinderFactory(CreateSelectPhotosModule module) {

    this.module = module;
  }

  public static Factory<ScoutNavigator> create(CreateSelectPhotosModule module) {
    return new ActivityBinderFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // Each call asks the module again, which builds a new ActivityNavigator; the component wraps
    // this factory in DoubleCheck to keep one.
    ScoutNavigator provided = module.provideActivityBinder();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
