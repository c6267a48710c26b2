/*
 * Supplies an EndlessScrollListener from GalleryModule.provideImageCache on each get(), rejecting
 * null with NullPointerException.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCacheProvider implements Factory<EndlessScrollListener> {
    private final GalleryModule module;

    public ImageCacheProvider(GalleryModule module) {
        this.module = module;
    }

    public static Factory<EndlessScrollListener> create(GalleryModule module) {
        return new ImageCacheProvider(module);
    }

    @Override // javax.inject.Provider
    public EndlessScrollListener get() {
        // The module returns a new listener per call; DaggerGalleryComponent wraps this provider
        // in DoubleCheck, so the FlickrView receives a single listener.
        EndlessScrollListener provideImageCache = this.module.provideImageCache();
        Preconditions.checkNotNull(provideImageCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideImageCache;
    }
}
