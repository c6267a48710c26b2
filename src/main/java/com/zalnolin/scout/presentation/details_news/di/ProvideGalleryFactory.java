/*
 * Supplies a GalleryDetailsPacker by calling the module's provideGalleryPresenter on every get,
 * with no other inputs.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGalleryFactory implements Factory<GalleryDetailsPacker> {
  private final DetailsNewsModule module;

  public ProvideGalleryFactory(DetailsNewsModule module) {
    this.module = module;
  }

  @Override
  public GalleryDetailsPacker get() {
    // A null from the module becomes a NullPointerException carrying this message rather than
    // being returned.
    return Preconditions.checkNotNull(module.provideGalleryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryDetailsPacker> create(DetailsNewsModule module) {
    return new ProvideGalleryFactory(module);
  }
}
