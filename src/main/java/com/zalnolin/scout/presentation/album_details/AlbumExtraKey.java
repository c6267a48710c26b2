package com.zalnolin.scout.presentation.album_details;

import android.os.Bundle;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

/**
 * Carries the opened Flickr album in the intent extras of the album screen.
 */
public class AlbumExtraKey extends ParcelableBundler<FlickrAlbum> {

    private final String key = "flickr_album_in_parcel";

    @Override
    public String getKey() {
        return key;
    }

    public Bundle pack(FlickrAlbum album) {
        return toBundle(album);
    }
}
