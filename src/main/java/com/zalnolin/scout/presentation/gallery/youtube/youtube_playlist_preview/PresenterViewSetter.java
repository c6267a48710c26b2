/*
 * Static helpers that store a view or presenter in the public fields of
 * YoutubePlaylistPreviewActivity, which its getView and getPresenter then return.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

public final class PresenterViewSetter {

    public static void setView(YoutubePlaylistPreviewActivity activity, YoutubePlaylistPreviewView view) {
        activity.youtubePlaylistPreviewView = view;
    }

    public static void setPresenter(YoutubePlaylistPreviewActivity activity, YoutubePlaylistPreviewPresenter presenter) {
        activity.youtubePlaylistPreviewPresenter = presenter;
    }

}
