/*
 * A Dagger factory for PhotoParcelPacker. Each get returns
 * DetailsViewModule.provideDetailsPhotoPreview's result and throws NullPointerException if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

public final class PhotoPreviewProviderFactory implements dagger.internal.Factory<PhotoParcelPacker> {
  /**
   * Holds a DetailsViewModule despite the field name.
   */
  private final DetailsViewModule component;

  public PhotoPreviewProviderFactory(DetailsViewModule component) {
    this.component = component;
  }

  @Override
  public PhotoParcelPacker get() {
    return dagger.internal.Preconditions.checkNotNull(component.provideDetailsPhotoPreview(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PhotoParcelPacker> create(DetailsViewModule component) {
    return new PhotoPreviewProviderFactory(component);
  }
}
