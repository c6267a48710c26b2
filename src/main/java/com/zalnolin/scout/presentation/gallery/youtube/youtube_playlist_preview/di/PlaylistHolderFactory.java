/*
 * Supplies the YoutubeVideosAdapter binding by calling PlaylistPreviewModule.provideHolder, which
 * takes no inputs, and rejects a null result with a NullPointerException. Each get calls the
 * module again. A single shared instance comes from the DoubleCheck wrapper the component puts
 * around this factory.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubeVideosAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistHolderFactory implements Factory<YoutubeVideosAdapter> {
    private final PlaylistPreviewModule module;

    public PlaylistHolderFactory(PlaylistPreviewModule module) {
        this.module = module;
    }

    public static Factory<YoutubeVideosAdapter> create(PlaylistPreviewModule module) {
        return new PlaylistHolderFactory(module);
    }

    @Override
    public YoutubeVideosAdapter get() {
        YoutubeVideosAdapter provided = module.provideHolder();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
