/*
 * Exposes DetailsProjectModule.provideDetailsGallery as a Factory of GalleryDetailsPacker. get()
 * calls the module with no arguments and fails with NullPointerException when it returns null.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryFactory implements Factory<GalleryDetailsPacker> {


    private final DetailsProjectModule module;

    public GalleryFactory(DetailsProjectModule module) {
        this.module = module;
    }

    public static Factory<GalleryDetailsPacker> create(DetailsProjectModule module) {
        return new GalleryFactory(module);
    }

    @Override
    public GalleryDetailsPacker get() {
        GalleryDetailsPacker result = module.provideDetailsGallery();
        // Preconditions.checkNotNull throws with the given message on null and otherwise returns
        // the same object unchanged.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
