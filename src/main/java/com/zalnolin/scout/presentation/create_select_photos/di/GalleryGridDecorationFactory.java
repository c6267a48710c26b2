/*
 * Dagger factory for the grid spacing decoration, delegating to the module's
 * provideGalleryGridDecoration, which reads span count and spacing from resources.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;

import dagger.internal.Factory;

public final class GalleryGridDecorationFactory implements Factory<GridSpacingDecoration> {
    private final CreateSelectPhotosModule module;

    public GalleryGridDecorationFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<GridSpacingDecoration> create(CreateSelectPhotosModule module) {
        return new GalleryGridDecorationFactory(module);
    }

    @Override
    public GridSpacingDecoration get() {
        // Resources are read on every direct call; under the component's DoubleCheck that happens
        // once per component, so new values only reach a newly built component.
        GridSpacingDecoration provided = module.provideGalleryGridDecoration();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
