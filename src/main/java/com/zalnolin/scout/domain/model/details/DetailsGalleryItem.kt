/*
 * Carries an image url and its thumbnail url, built either directly or from a feed Image. It
 * passes them through a Parcel as two strings.
 */
package com.zalnolin.scout.domain.model.details

import android.os.Parcel
import android.os.Parcelable
import com.zalnolin.scout.domain.model.feed.Image

data class DetailsGalleryItem(
    val url: String,
    val thumbnail: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsGalleryItem> =
            object : Parcelable.Creator<DetailsGalleryItem> {
                // Reading must mirror writeToParcel, with url first and thumbnail second. A null
                // string read throws a NullPointerException.
                override fun createFromParcel(source: Parcel): DetailsGalleryItem =
                    DetailsGalleryItem(
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<DetailsGalleryItem?> = arrayOfNulls(size)
            }
    }

    /**
     * Maps a feed Image onto the two fields, with url going to url and thumbnailUrl going to
     * thumbnail.
     */
    constructor(image: Image) : this(image.url, image.thumbnailUrl)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnail)
    }
}
