/*
 * Supplies the GridSpacingDecoration for injection, taking it from
 * DetailsGalleryModule.provideSpacingDecoration each time get() is called.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;

import dagger.internal.Factory;

public final class GalleryViewFactory implements Factory<GridSpacingDecoration> {
    private final DetailsGalleryModule module;

    public GalleryViewFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static Factory<GridSpacingDecoration> create(DetailsGalleryModule module) {
        return new GalleryViewFactory(module);
    }

    @Override
    public GridSpacingDecoration get() {
        // The module is asked again on every call, with no caching here; a null return is rejected
        // with a NullPointerException carrying the message below.
        return checkNotNull(module.provideSpacingDecoration(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
