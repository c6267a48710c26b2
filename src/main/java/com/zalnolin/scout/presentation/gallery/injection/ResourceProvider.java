/*
 * Supplies the GridItemDecorator by delegating to GalleryModule.provideResources, which reads
 * spacing and column count from the fragment's resources.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.common.GridItemDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceProvider implements Factory<GridItemDecorator> {
  private final GalleryModule module;

  public ResourceProvider(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GridItemDecorator get() {
    // Resources are read again on each call. GalleryComponent memoizes the result once.
    return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridItemDecorator> create(GalleryModule module) {
    return new ResourceProvider(module);
  }
}
