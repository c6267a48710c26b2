/*
 * A thin wrapper that turns an album id and a page number into an AlbumPhotos request.
 */
package com.zalnolin.scout.presentation.album_details;

import app.usecase.gallery.AlbumPhotos;

import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

import io.reactivex.Single;

public class AlbumPhotoModel {

    private final AlbumPhotos albumPhotos;

    public AlbumPhotoModel(AlbumPhotos albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    /**
     * One page of the album's photos; pages start at 1.
     */
    public Single<FlickrPhotoList> getPhotos(String albumId, int page) {
        // Sets both the album id and the page on the held AlbumPhotos before each execute, so no
        // value from an earlier call is carried over.
        return albumPhotos.withAlbumId(albumId)
                .withPage(page)
                .execute();
    }
}
