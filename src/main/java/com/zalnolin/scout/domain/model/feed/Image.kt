/*
 * Image URL pair that can be passed through an Android Parcel, with a fallback to empty strings
 * when the entity is missing.
 */
package com.zalnolin.scout.domain.model.feed

import android.os.Parcel
import android.os.Parcelable
import app.content.entity.ImageEntity

data class Image(
    val url: String,
    val thumbnailUrl: String
) : Parcelable {

    /**
     * A null entity or null field gives "", which matches empty().
     */
    constructor(imageEntity: ImageEntity?): this(
        url = imageEntity?.url ?: "",
        thumbnailUrl = imageEntity?.thumbnailUrl ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order must match the read order in createFromParcel, or url and thumbnailUrl
        // would swap.
        dest.writeString(this.url)
        dest.writeString(this.thumbnailUrl)
    }

    companion object {

        fun empty(): Image {
            return Image("", "")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object :
            Parcelable.Creator<Image> {
            // Reads in write order. The !! throws if a null string comes out of the parcel.
            override fun createFromParcel(source: Parcel): Image {
                return Image(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
