/*
 * Stores and reads a YoutubePlaylist parcelable in a Bundle through ParcelableBundler, under the
 * fixed key returned by getKey.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

public class YoutubePlaylistPacker extends ParcelableBundler<YoutubePlaylist> {

    private final String key = "youtube_playlist_in_parcel";

    @Override
    public String getKey() {
        return key;
    }

}
