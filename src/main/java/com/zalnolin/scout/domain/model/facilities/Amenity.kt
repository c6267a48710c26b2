/*
 * Holds an amenity's name along with the name of its facility, and carries it through an Android
 * Parcel as two strings. writeToParcel writes name first and then facilityName, and CREATOR reads
 * them back in that same order.
 */
package com.zalnolin.scout.domain.model.facilities

import android.os.Parcel
import android.os.Parcelable

data class Amenity(val name: String, val facilityName: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(facilityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amenity> = object : Parcelable.Creator<Amenity> {
            override fun createFromParcel(source: Parcel): Amenity {
                // The reads must keep the write order of writeToParcel, and a null string read
                // from the parcel throws through !!.
                return Amenity(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Amenity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
