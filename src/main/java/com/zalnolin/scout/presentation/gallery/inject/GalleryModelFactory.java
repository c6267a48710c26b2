/*
 * Dagger factory that asks GalleryModule for a new GalleryModel on each get and rejects a null
 * result with a NullPointerException carrying the given message; GalleryComponent caches the first
 * result.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import com.zalnolin.scout.presentation.gallery.GalleryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModelFactory implements Factory<GalleryModel> {
    private final GalleryModule module;

    public GalleryModelFactory(GalleryModule module2) {
        this.module = module2;
    }

    public static Factory<GalleryModel> create(GalleryModule module2) {
        return new GalleryModelFactory(module2);
    }

    @Override
    public GalleryModel get() {
        return (GalleryModel) Preconditions.checkNotNull(this.module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
