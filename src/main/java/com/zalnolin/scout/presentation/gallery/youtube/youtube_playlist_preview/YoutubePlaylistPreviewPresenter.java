/*
 * Presenter for the playlist preview screen. In onCreate it reads the playlist from the bundle,
 * shows its header, then loads the videos. The loaded videos drive the view's loading, content and
 * error states. User actions arrive from the view: share, retry and video click. All of them use
 * the playlist id kept from onCreate, or the clicked item's id, and go to the Sharer, the model or
 * the VideoLauncher.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistHeader;
import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistItem;
import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;

import app.share.Sharer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class YoutubePlaylistPreviewPresenter extends DisposingPresenter<YoutubePlaylistPreviewView> {

    /**
     * Set only in onCreate; onShareClicked and onRetry read it, so both rely on onCreate having
     * run first.
     */
    private String playListId;
    private final YoutubePlaylistModel model;
    private final YoutubePlaylistPacker playlistPacker;
    private final Sharer<? super String> share;
    private final VideoLauncher videoLauncher;

    public YoutubePlaylistPreviewPresenter(
            YoutubePlaylistModel model,
            YoutubePlaylistPacker playlistPacker,
            Sharer<? super String> share,
            VideoLauncher videoLauncher,
            YoutubePlaylistPreviewView view
    ) {
        super(view);
        this.model = model;
        this.playlistPacker = playlistPacker;
        this.share = share;
        this.videoLauncher = videoLauncher;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        getPresentedView().setToolbarTitle();

        // The playlist is read through the same packer key used to store it; the header row is
        // prepended before any videos arrive, so it stays at position 0.
        YoutubePlaylist youtubePlaylist = playlistPacker.fromBundle(intentBundle);
        playListId = youtubePlaylist.getId();
        getPresentedView().setHeader(new YoutubePlaylistHeader(youtubePlaylist));
        loadVideos(playListId);
    }

    private void loadVideos(String playlistId) {
        // showLoading runs at subscription time, before any result. On success, showVideos
        // switches to content; on failure, showError switches to the error screen.
        Disposable disposable = model
                .loadPlaylistVideos(playlistId)
                .doOnSubscribe(subscription -> getPresentedView().showLoading())
                .subscribe(
                        youtubeVideos -> onVideosLoaded(youtubeVideos),
                        throwable -> getPresentedView().showError(throwable)
                );
        // The subscription is passed, together with this presenter, to DisposablesKt.register and
        // is not otherwise kept.
        DisposablesKt.register(disposable, this);
    }

    private void onVideosLoaded(List<YoutubeVideo> youtubeVideos) {
        showVideos(youtubeVideos);
    }

    private void showVideos(List<YoutubeVideo> youtubeVideos) {
        getPresentedView().showContent();

        // The header from onCreate sits in the same recycler, so hiding the recycler for an empty
        // list hides the header too.
        if (youtubeVideos.isEmpty()) {
            getPresentedView().hideVideosRecycler();
        } else {
            getPresentedView().showVideosRecycler();
            getPresentedView().setVideos(youtubeVideos);
        }
    }

    public void onShareClicked() {
        share.share(playListId);
    }

    public void onRetry() {
        loadVideos(playListId);
    }

    public void onVideoClicked(YoutubePlaylistItem video) {
        // Only the item's id is passed on; the launcher builds the URI from it.
        videoLauncher.openVideo(video.getId());
    }

}
