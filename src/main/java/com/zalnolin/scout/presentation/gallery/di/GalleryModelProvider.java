/*
 * Supplies a FlickrAdapter from GalleryModule.provideGalleryModel on each get(), throwing
 * NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.gallery.flickr.FlickrAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModelProvider implements Factory<FlickrAdapter> {
    private final GalleryModule module;

    public GalleryModelProvider(GalleryModule module) {
        this.module = module;
    }

    public static Factory<FlickrAdapter> create(GalleryModule module) {
        return new GalleryModelProvider(module);
    }

    @Override // javax.inject.Provider
    public FlickrAdapter get() {
        // The module creates a new FlickrAdapter per call; sharing one instance is left to the
        // DoubleCheck wrapper in DaggerGalleryComponent.
        FlickrAdapter provideGalleryModel = this.module.provideGalleryModel();
        Preconditions.checkNotNull(provideGalleryModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideGalleryModel;
    }
}
