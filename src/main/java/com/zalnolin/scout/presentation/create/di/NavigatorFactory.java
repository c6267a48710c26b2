/*
 * Supplies an ImageFileLoader from CreateModule.provideNavigator, which creates a new loader
 * around the CreateActivity on every call; get() throws NullPointerException with a fixed message
 * if the module returns null.
 */
package com.zalnolin.scout.presentation.create.di;

import app.image.ImageFileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ImageFileLoader> {
  private final CreateModule module;

  public NavigatorFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public ImageFileLoader get() {
    ImageFileLoader provided = module.provideNavigator();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ImageFileLoader> create(CreateModule module) {
    return new NavigatorFactory(module);
  }
}
