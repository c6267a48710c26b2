/*
 * Supplies a GalleryDetailsPacker from the module's provideGallery, which needs no inputs.
 * DetailsEventCoordinatorFactory takes this packer type as its fourth dependency.
 */
package com.zalnolin.scout.presentation.details_event.f;

import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPresenterFactory implements Factory<GalleryDetailsPacker> {
  private final DetailsEventModule module;

  public GalleryPresenterFactory(DetailsEventModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor, typed as Factory<GalleryDetailsPacker>.
   */
  public static Factory<GalleryDetailsPacker> create(DetailsEventModule module) {
    return new GalleryPresenterFactory(module);
  }

  @Override
  public GalleryDetailsPacker get() {
    GalleryDetailsPacker result = module.provideGallery();
    // Throws NullPointerException with the message if provideGallery returns null. No packer is
    // kept between calls.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
