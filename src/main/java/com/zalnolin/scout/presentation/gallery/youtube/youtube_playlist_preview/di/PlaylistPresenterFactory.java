/*
 * Supplies the YoutubePlaylistModel binding. get pulls the PlaylistVideos use case from
 * useCaseProvider, hands it to PlaylistPreviewModule.providePresenter, and rejects a null result
 * with a NullPointerException. In the component, useCaseProvider reads from the application-level
 * component, so this is where the screen's graph reaches outside itself.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistModel;

import app.usecase.gallery.PlaylistVideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistPresenterFactory implements Factory<YoutubePlaylistModel> {
    private final PlaylistPreviewModule module;

    private final Provider<PlaylistVideos> useCaseProvider;

    public PlaylistPresenterFactory(
            PlaylistPreviewModule module, Provider<PlaylistVideos> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static Factory<YoutubePlaylistModel> create(
            PlaylistPreviewModule module, Provider<PlaylistVideos> useCaseProvider) {
        return new PlaylistPresenterFactory(module, useCaseProvider);
    }

    @Override
    public YoutubePlaylistModel get() {
        // The use case is fetched on every get. It is reached once per component only because the
        // component caches this factory.
        YoutubePlaylistModel provided = module.providePresenter(useCaseProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
