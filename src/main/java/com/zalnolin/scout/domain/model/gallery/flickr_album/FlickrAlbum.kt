/*
 * Flattens a Flickr album entity into six string fields and makes the result parcelable. It
 * implements FlickrItem, as FlickrProgressItem does, so both can share one FlickrItem-typed
 * collection.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_album

import android.os.Parcel
import android.os.Parcelable
import app.flickr.album.FlickrAlbumEntity

data class FlickrAlbum(
    val id: String,
    val primaryImageUrl: String,
    val title: String,
    val photoCount: String,
    val videoCount: String,
    val description: String
) : Parcelable, FlickrItem {


    /**
     * Counts stay strings as received, and any null field, including a missing primary photo,
     * title or description wrapper, becomes an empty string.
     */
    constructor(albumEntity: FlickrAlbumEntity) : this(
        id = albumEntity.albumId.orEmpty(),
        primaryImageUrl = albumEntity.primaryPhoto?.primaryImageUrl.orEmpty(),
        title = albumEntity.title?.data.orEmpty(),
        photoCount = albumEntity.photoCount.orEmpty(),
        videoCount = albumEntity.videoCount.orEmpty(),
        description = albumEntity.description?.data.orEmpty()
    )

    override fun describeContents() = 0

    /**
     * All six fields are written in constructor order, which createFromParcel reads back
     * one-for-one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(primaryImageUrl)
        dest.writeString(title)
        dest.writeString(photoCount)
        dest.writeString(videoCount)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlickrAlbum> = object : Parcelable.Creator<FlickrAlbum> {
            // Positional arguments must match the write order above, since reordering either side
            // would silently swap string fields.
            override fun createFromParcel(source: Parcel): FlickrAlbum = FlickrAlbum(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<FlickrAlbum?> = arrayOfNulls(size)
        }
    }

}
