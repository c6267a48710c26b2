/*
 * Supplies an ImageChooser through CreateModule.provideRouter, which wraps the CreateActivity in a
 * new chooser each time; get() turns a null result from the module into a NullPointerException
 * with a fixed message.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.navigation.ImageChooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<ImageChooser> {
  private final CreateModule module;

  public RouterFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public ImageChooser get() {
    ImageChooser provided = module.provideRouter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ImageChooser> create(CreateModule module) {
    return new RouterFactory(module);
  }
}
