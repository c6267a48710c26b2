/*
 * Loads the videos of one playlist by passing the playlist id to the PlaylistVideos use case and
 * returning its Single. The presenter subscribes to that Single and handles both results and
 * errors.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;

import io.reactivex.Single;

import java.util.List;

import app.usecase.gallery.PlaylistVideos;

public class YoutubePlaylistModel {

    private final PlaylistVideos appLoadsPlaylistItems;

    public YoutubePlaylistModel(PlaylistVideos appLoadsPlaylistItems) {
        this.appLoadsPlaylistItems = appLoadsPlaylistItems;
    }

    public Single<List<YoutubeVideo>> loadPlaylistVideos(String playlistId) {
        return appLoadsPlaylistItems
                .withPlaylistId(playlistId)
                .execute();
    }

}
