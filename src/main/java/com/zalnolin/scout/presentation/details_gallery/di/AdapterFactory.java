/*
 * Exposes the module's adapter method as a Dagger factory. Each get asks the module for a new
 * adapter and throws NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;

public final class AdapterFactory implements dagger.internal.Factory<DetailsGalleryAdapter> {
    private final DetailsGalleryModule module;

    public AdapterFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DetailsGalleryAdapter> create(DetailsGalleryModule module) {
        // The component wraps this factory in DoubleCheck, so one adapter serves the component's
        // whole lifetime.
        return new AdapterFactory(module);
    }

    @Override
    public DetailsGalleryAdapter get() {
        DetailsGalleryAdapter instance = module.provideImagesGalleryAdapter();
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
