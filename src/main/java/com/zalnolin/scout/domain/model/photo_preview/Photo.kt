/*
 * Parcelable pair of image URLs, one full-size and one small, built from a gallery item, a feed
 * image or a Flickr photo.
 */
package com.zalnolin.scout.domain.model.photo_preview

import android.os.Parcel
import android.os.Parcelable
import com.zalnolin.scout.domain.model.details.DetailsGalleryItem
import com.zalnolin.scout.domain.model.feed.Image
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto

data class Photo (
    val originalUrL: String,
    val smallImageUrl: String) : Parcelable {

    constructor(galleryItem: DetailsGalleryItem): this(
        originalUrL = galleryItem.url,
        smallImageUrl = galleryItem.thumbnail
    )

    constructor(image: Image): this(
        originalUrL = image.url,
        smallImageUrl = image.thumbnailUrl
    )
    constructor(flickrPhoto: FlickrPhoto): this(
        originalUrL = flickrPhoto.imageUrlOriginal,
        smallImageUrl = flickrPhoto.imageUrlSmall
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the original URL first and the small one second; createFromParcel reads them in that
     * same order, so reordering either side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalUrL)
        dest.writeString(smallImageUrl)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            // The non-null assertions throw if the parcel holds a null string where a URL is
            // expected.
            override fun createFromParcel(source: Parcel) = Photo(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
