/*
 * Supplies the GridItemDecorator from GalleryModule to a Dagger factory, failing with a
 * NullPointerException and a fixed message if the module's provider returns null.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.common.GridItemDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridItemDecoratorFactory implements Factory<GridItemDecorator> {
  private final GalleryModule module;

  public GridItemDecoratorFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GridItemDecorator get() {
    // Each get call asks the module again, and this factory keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.provideSpacingDecoration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridItemDecorator> create(GalleryModule module) {
    return new GridItemDecoratorFactory(module);
  }
}
