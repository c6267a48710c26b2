/*
 * Supplies a PhotoParcelPacker for injection by calling
 * DetailsGalleryModule.providePhotoParcelPacker on each get() call.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import dagger.internal.Factory;

public final class PhotoPreviewPresenterFactory implements Factory<PhotoParcelPacker> {
    private final DetailsGalleryModule module;

    public PhotoPreviewPresenterFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static Factory<PhotoParcelPacker> create(DetailsGalleryModule module) {
        return new PhotoPreviewPresenterFactory(module);
    }

    @Override
    public PhotoParcelPacker get() {
        // Each call goes back to the module, with no caching; a null from the module ends in a
        // NullPointerException with the message below.
        return checkNotNull(module.providePhotoParcelPacker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
