/*
 * Supplies the YoutubePlaylistShare binding. get resolves a ShareExtrasFormatter from linkProvider
 * and passes it to PlaylistPreviewModule.provideLoader, which pairs it with the activity. A null
 * result is rejected with a NullPointerException.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.ShareExtrasFormatter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistLoaderFactory implements Factory<YoutubePlaylistShare> {
    private final PlaylistPreviewModule module;

    private final Provider<ShareExtrasFormatter> linkProvider;

    public PlaylistLoaderFactory(
            PlaylistPreviewModule module, Provider<ShareExtrasFormatter> linkProvider) {
        this.module = module;
        this.linkProvider = linkProvider;
    }

    public static Factory<YoutubePlaylistShare> create(
            PlaylistPreviewModule module, Provider<ShareExtrasFormatter> linkProvider) {
        return new PlaylistLoaderFactory(module, linkProvider);
    }

    @Override
    public YoutubePlaylistShare get() {
        // linkProvider is resolved first, so the formatter's resource read runs before the share
        // object is built. In the component, linkProvider is the cached link provider, so the
        // share object gets that component's single formatter.
        YoutubePlaylistShare provided = module.provideLoader(linkProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
