/*
 * Builds the YoutubePlaylistPreviewPresenter binding by resolving five providers and handing their
 * values to PlaylistPreviewModule.provideController. The field names do not match the types they
 * carry: presenterProvider yields a YoutubePlaylistModel, modelProvider a YoutubePlaylistPacker,
 * loaderProvider a YoutubePlaylistShare, videoLinkProvider an IntentVideoLauncher and
 * adapterProvider a YoutubePlaylistPreviewView. The constructor only stores the providers and
 * resolves none of them. Each call to get pulls from every provider again, unless those providers
 * cache.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.IntentVideoLauncher;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistModel;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewPresenter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistControllerFactory implements Factory<YoutubePlaylistPreviewPresenter> {
    private final PlaylistPreviewModule module;

    private final Provider<YoutubePlaylistModel> presenterProvider;

    private final Provider<YoutubePlaylistPacker> modelProvider;

    private final Provider<YoutubePlaylistShare> loaderProvider;

    private final Provider<IntentVideoLauncher> videoLinkProvider;

    private final Provider<YoutubePlaylistPreviewView> adapterProvider;

    /**
     * Providers are stored as given, with no null check, so a null provider fails only when get
     * dereferences it.
     */
    public PlaylistControllerFactory(
            PlaylistPreviewModule module,
            Provider<YoutubePlaylistModel> presenterProvider,
            Provider<YoutubePlaylistPacker> modelProvider,
            Provider<YoutubePlaylistShare> loaderProvider,
            Provider<IntentVideoLauncher> videoLinkProvider,
            Provider<YoutubePlaylistPreviewView> adapterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
        this.loaderProvider = loaderProvider;
        this.videoLinkProvider = videoLinkProvider;
        this.adapterProvider = adapterProvider;
    }

    public static Factory<YoutubePlaylistPreviewPresenter> create(
            PlaylistPreviewModule module,
            Provider<YoutubePlaylistModel> presenterProvider,
            Provider<YoutubePlaylistPacker> modelProvider,
            Provider<YoutubePlaylistShare> loaderProvider,
            Provider<IntentVideoLauncher> videoLinkProvider,
            Provider<YoutubePlaylistPreviewView> adapterProvider) {
        return new PlaylistControllerFactory(
                module,
                presenterProvider,
                modelProvider,
                loaderProvider,
                videoLinkProvider,
                adapterProvider);
    }

    @Override
    public YoutubePlaylistPreviewPresenter get() {
        // Arguments resolve left to right in provideController's parameter order, and that order
        // decides which dependency is created first when several are built lazily. Swapping two of
        // them would not compile, because their generic types differ.
        YoutubePlaylistPreviewPresenter provided =
                module.provideController(
                        presenterProvider.get(),
                        modelProvider.get(),
                        loaderProvider.get(),
                        videoLinkProvider.get(),
                        adapterProvider.get());
        // A null from provideController throws a NullPointerException here rather than handing
        // null to the activity.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
