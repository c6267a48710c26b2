/*
 * Builds a photo model with five non-null string fields, either from a FlickrPhoto2 entity or from
 * a Parcel, so it can be passed between Android components and used as a FlickrItem. The Parcel
 * round trip only works while writeToParcel and CREATOR handle the same five strings in the same
 * order.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_photo

import android.os.Parcel
import android.os.Parcelable
import app.flickr.photo.FlickrPhoto2
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrItem

data class FlickrPhoto(
    val id: String,
    val title: String,
    val imageUrlMedium: String,
    val imageUrlSmall: String,
    val imageUrlOriginal: String
) :
    Parcelable, FlickrItem {

    /**
     * Any null field of the entity becomes an empty string rather than failing construction.
     */
    constructor(photoEntity: FlickrPhoto2) : this(
        id = photoEntity.photoId ?: "",
        title = photoEntity.title ?: "",
        imageUrlMedium = photoEntity.imageUrlMedium ?: "",
        imageUrlSmall = photoEntity.imageUrlSmall ?: "",
        imageUrlOriginal = photoEntity.imageUrlOriginal ?: ""
    )

    /**
     * This write order must match the read order in createFromParcel; changing only one side moves
     * each value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(imageUrlMedium)
        writeString(imageUrlSmall)
        writeString(imageUrlOriginal)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlickrPhoto> = object : Parcelable.Creator<FlickrPhoto> {
            // The non-null assertions rely on writeToParcel having written non-null strings; a
            // null string in the Parcel throws here.
            override fun createFromParcel(source: Parcel): FlickrPhoto = FlickrPhoto(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<FlickrPhoto?> = arrayOfNulls(size)
        }
    }
}
