/*
 * Opens a single video by id; the presenter calls it for clicked rows.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

public interface VideoLauncher {
    void openVideo(String id);
}
