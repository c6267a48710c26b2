/*
 * Builds the YoutubePlaylistPreviewView binding. get pulls a YoutubeVideosAdapter from
 * holderProvider and passes it to PlaylistPreviewModule.provideAdapter. A null result fails here
 * with a NullPointerException carrying the given message, not later in the screen.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubeVideosAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistAdapterFactory implements Factory<YoutubePlaylistPreviewView> {
    private final PlaylistPreviewModule module;

    private final Provider<YoutubeVideosAdapter> holderProvider;

    public PlaylistAdapterFactory(
            PlaylistPreviewModule module, Provider<YoutubeVideosAdapter> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static Factory<YoutubePlaylistPreviewView> create(
            PlaylistPreviewModule module, Provider<YoutubeVideosAdapter> holderProvider) {
        return new PlaylistAdapterFactory(module, holderProvider);
    }

    @Override
    public YoutubePlaylistPreviewView get() {
        // holderProvider is resolved on every get, so whether views share one adapter depends on
        // how that provider caches; the component wraps it in DoubleCheck.
        YoutubePlaylistPreviewView provided = module.provideAdapter(holderProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
