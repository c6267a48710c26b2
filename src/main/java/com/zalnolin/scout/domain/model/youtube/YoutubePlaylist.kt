/*
 * Holds a YouTube playlist summary built from an API PlaylistItem, and passes it between Android
 * components through a Parcel. writeToParcel and CREATOR write and read the five fields in the
 * same order, so a field added or reordered must change in both places.
 */
package com.zalnolin.scout.domain.model.youtube

import android.os.Parcel
import android.os.Parcelable
import app.youtube.model.PlaylistItem

data class YoutubePlaylist(
    val id: String,
    val title: String,
    val description: String,
    val count: Long,
    val thumbnailUrl: String
) : Parcelable {
    /**
     * A missing id throws IllegalArgumentException. Missing snippet fields become empty strings,
     * and count is taken from contentDetails.itemCount.
     */
    constructor(entity: PlaylistItem) : this(
        id = entity.id ?: throw IllegalArgumentException("Playlist id cannot be null"),
        title = entity.snippet?.title ?: "",
        description = entity.snippet?.description ?: "",
        count = entity.contentDetails?.itemCount ?: 0L,
        thumbnailUrl = entity.snippet?.thumbnails?.defaultThumb?.url ?: ""
    )

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeLong(count)
            writeString(thumbnailUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YoutubePlaylist> = object : Parcelable.Creator<YoutubePlaylist> {
            override fun createFromParcel(source: Parcel): YoutubePlaylist {
                return with(source) {
                    // The non-null assertions rely on writeToParcel having written only non-null
                    // strings, which the non-null constructor parameters guarantee.
                    YoutubePlaylist(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readLong(),
                        readString()!!
                    )
                }
            }

            // Array slots start as null until the platform fills them.
            override fun newArray(size: Int): Array<YoutubePlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
