/*
 * Creates the playlist preview screen's objects for the component's factories, holding the
 * activity so resource strings and activity-bound helpers can be built from it. Methods with
 * parameters receive dependencies already built by their factories, and the module never calls its
 * own methods. The order in which objects are created is decided by the component.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.IntentVideoLauncher;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.ShareExtrasFormatter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistModel;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewActivity;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewPresenter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistShare;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubeVideosAdapter;

import app.usecase.gallery.PlaylistVideos;

import org.scout.android.R;

public class PlaylistPreviewModule {

    /**
     * The activity is held for the module's lifetime, and the component keeps the module through
     * its factories, so the activity stays reachable while the component does.
     */
    private YoutubePlaylistPreviewActivity activity;

    public PlaylistPreviewModule(YoutubePlaylistPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The link format string is read when the factory first resolves, which happens during inject,
     * not when the module is constructed.
     */
    ShareExtrasFormatter provideLink() {
        return new ShareExtrasFormatter(activity.getString(R.string.youtube_playlist_link_format));
    }

    YoutubePlaylistPacker provideModel() {
        return new YoutubePlaylistPacker();
    }

    public YoutubePlaylistModel providePresenter(PlaylistVideos useCase) {
        return new YoutubePlaylistModel(useCase);
    }

    public YoutubePlaylistPreviewPresenter provideController(
            YoutubePlaylistModel presenter,
            YoutubePlaylistPacker packer,
            YoutubePlaylistShare loader,
            IntentVideoLauncher videoLink,
            YoutubePlaylistPreviewView adapter) {

        return new YoutubePlaylistPreviewPresenter(presenter, packer, loader, videoLink, adapter);
    }

    YoutubePlaylistPreviewView provideAdapter(YoutubeVideosAdapter holder) {
        return new YoutubePlaylistPreviewView(holder);
    }

    YoutubePlaylistShare provideLoader(ShareExtrasFormatter link) {
        return new YoutubePlaylistShare(activity, link);
    }

    /**
     * Like provideLink, this reads a resource string only when resolved, during inject.
     */
    IntentVideoLauncher provideVideoLink() {
        return new IntentVideoLauncher(
                activity, activity.getString(R.string.youtube_video_uri_format));
    }

    /**
     * This method is protected and not final, so a subclass can substitute its own adapter. In the
     * component it is reached through PlaylistHolderFactory.
     */
    protected YoutubeVideosAdapter provideHolder() {
        return new YoutubeVideosAdapter();
    }
}
