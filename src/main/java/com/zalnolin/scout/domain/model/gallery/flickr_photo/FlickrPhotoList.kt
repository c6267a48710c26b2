/*
 * Turns a possibly null FlickrPhotoList2 into a paged photo list, defaulting each missing value to
 * an empty string, zero or an empty list.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_photo

import app.flickr.photo.FlickrPhotoList2

data class FlickrPhotoList(
    val id: String,
    val ownerName: String,
    val title: String,
    val page: Int,
    val pages: Int,
    val totalCount: Int,
    val photoList: List<FlickrPhoto>,
    val hasMoreData: Boolean
) {

    /**
     * hasMoreData compares page with pageCount: page 2 of 3 gives true, page 3 of 3 gives false,
     * and a null input gives 0 < 0, false.
     */
    constructor(photoList2: FlickrPhotoList2?) : this(
        id = photoList2?.listId ?: "",
        ownerName = photoList2?.ownerName ?: "",
        title = photoList2?.title ?: "",
        page = photoList2?.page ?: 0,
        pages = photoList2?.pageCount ?: 0,
        totalCount = photoList2?.totalCount ?: 0,
        photoList = photoList2?.photos?.map { FlickrPhoto(it) } ?: listOf(),
        hasMoreData = (photoList2?.page ?: 0) < (photoList2?.pageCount ?: 0)
    )

}
