/*
 * Supplies gallery detail packers: each get() calls provideGalleryState, which constructs a new
 * packer, so consumers never share one through this factory.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;

public final class GalleryStateFactory implements Factory<GalleryDetailsPacker> {
  private final DetailsScoutNewsModule module;

  public GalleryStateFactory(DetailsScoutNewsModule module) {
    this.module = module;
  }

  @Override
  public GalleryDetailsPacker get() {
    // Because provideGalleryState constructs with new, this check cannot trip as the module
    // stands.
    return Preconditions.checkNotNull(module.provideGalleryState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryDetailsPacker> create(DetailsScoutNewsModule module) {
    return new GalleryStateFactory(module);
  }
}
