/*
 * Supplies GalleryDetailsPacker instances for injection by delegating to
 * DetailsGalleryModule.provideGalleryDetailsPacker on each get() call.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;

import dagger.internal.Factory;

public final class GalleryDetailsPackerFactory implements Factory<GalleryDetailsPacker> {
    private final DetailsGalleryModule module;

    public GalleryDetailsPackerFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static Factory<GalleryDetailsPacker> create(DetailsGalleryModule module) {
        return new GalleryDetailsPackerFactory(module);
    }

    @Override
    public GalleryDetailsPacker get() {
        // Nothing is cached here, so each call reaches the module; a null result fails at once
        // with a NullPointerException rather than reaching the caller.
        return checkNotNull(module.provideGalleryDetailsPacker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
