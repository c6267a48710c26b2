/*
 * Supplies the YoutubePlaylistPacker binding through PlaylistPreviewModule.provideModel, which
 * builds a new packer with no dependencies on each call. A null result becomes a
 * NullPointerException. Sharing one packer across the screen relies on the component wrapping this
 * factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistModelFactory implements Factory<YoutubePlaylistPacker> {
    private final PlaylistPreviewModule module;

    public PlaylistModelFactory(PlaylistPreviewModule module) {
        this.module = module;
    }

    public static Factory<YoutubePlaylistPacker> create(PlaylistPreviewModule module) {
        return new PlaylistModelFactory(module);
    }

    @Override
    public YoutubePlaylistPacker get() {
        YoutubePlaylistPacker provided = module.provideModel();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
