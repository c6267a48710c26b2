/*
 * Adapts provideGallery to the Factory type. Each get builds a new loader from the application
 * context, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.image.ImageFileLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryFactory implements Factory<ImageFileLoader> {

    private final AddEventUpdateModule module;

    public GalleryFactory(AddEventUpdateModule module) {
        this.module = module;
    }

    public static Factory<ImageFileLoader> create(AddEventUpdateModule module) {
        return new GalleryFactory(module);
    }

    @Override
    public ImageFileLoader get() {
        ImageFileLoader gallery = this.module.provideGallery();
        return Preconditions.checkNotNull(gallery, "Cannot return null from a non-@Nullable @Provides method");
    }
}
