package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;

/**
 * Asks the module for a new adapter on every get. The component wraps this factory with d.a.a_2.a
 * before handing it out.
 */
public final class AdapterFactory implements d.a.b_2<DetailsGalleryAdapter> {
    private final DetailsGalleryModule module;

    public AdapterFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static d.a.b_2<DetailsGalleryAdapter> create(DetailsGalleryModule module) {
        return new AdapterFactory(module);
    }

    @Override
    public DetailsGalleryAdapter get() {
        DetailsGalleryAdapter instance = module.provideImagesGalleryAdapter();
        d.a.c_2.b(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
