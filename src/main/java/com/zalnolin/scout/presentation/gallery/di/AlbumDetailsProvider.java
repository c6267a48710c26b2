/*
 * Supplies an AlbumExtraKey by calling GalleryModule.provideAlbumDetails on every get() and
 * rejecting a null result.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumDetailsProvider implements Factory<AlbumExtraKey> {
    private final GalleryModule module;

    public AlbumDetailsProvider(GalleryModule module) {
        this.module = module;
    }

    public static Factory<AlbumExtraKey> create(GalleryModule module) {
        return new AlbumDetailsProvider(module);
    }

    @Override // javax.inject.Provider
    public AlbumExtraKey get() {
        AlbumExtraKey provideAlbumDetails = this.module.provideAlbumDetails();
        // If the module returns null, this throws NullPointerException with the given message, so
        // null never reaches the presenter that consumes this value.
        Preconditions.checkNotNull(provideAlbumDetails, "Cannot return null from a non-@Nullable @Provides method");
        return provideAlbumDetails;
    }
}
