/*
 * Holds a language, title and description, and writes them to and rebuilds them from an Android
 * Parcel as three strings in a fixed order.
 */
package com.zalnolin.scout.domain.model.details

import android.os.Parcel
import android.os.Parcelable

data class DetailInfo(
    val language: String,
    val title: String,
    val description: String
) : Parcelable {

    companion object {
        val EMPTY = DetailInfo("", "", "")
        @JvmField
        val CREATOR: Parcelable.Creator<DetailInfo> = object : Parcelable.Creator<DetailInfo> {
            // Reads the strings in the order writeToParcel writes them (language, title,
            // description), so reordering either side swaps fields. A null string here throws.
            override fun createFromParcel(source: Parcel): DetailInfo = DetailInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<DetailInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(title)
        dest.writeString(description)
    }
}
