/*
 * Converts one page of Flickr photo sets into albums plus paging counters, treating a null page as
 * empty.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_album

import app.flickr.album.FlickrPhotoSetPage

data class FlickrPhotoSet(
    val albums: List<FlickrAlbum>,
    val totalCount: Int,
    val page: Int,
    val pages: Int,
    val hasMoreData: Boolean
) {
    constructor(photoSetPage: FlickrPhotoSetPage?) : this(
        albums = photoSetPage?.albumList?.map { FlickrAlbum(it) }.orEmpty(),
        totalCount = photoSetPage?.totalItemCount ?: 0,
        page = photoSetPage?.page ?: 0,
        pages = photoSetPage?.pageCount ?: 0,
        hasMoreData = (photoSetPage?.page ?: 0) < (photoSetPage?.pageCount ?: 0)
    )

}
