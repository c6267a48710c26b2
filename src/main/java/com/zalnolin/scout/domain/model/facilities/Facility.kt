/*
 * Represents a facility by name and category, built either from a Parcel or from a FacilityEntity.
 * It parcels as two strings, name first and then category, and the Parcel constructor and CREATOR
 * both read them back in that order.
 */
package com.zalnolin.scout.domain.model.facilities

import android.os.Parcel
import android.os.Parcelable

import app.data.facilities.FacilityEntity

data class Facility(val name: String, val category: String) : Parcelable {
    /**
     * A null string in the parcel throws through !!, so only parcels written by writeToParcel read
     * back cleanly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * A missing entity name or category becomes an empty string rather than failing, so the
     * parceling above always has two non-null strings to write.
     */
    constructor(facilityEntity: FacilityEntity) : this(
        facilityEntity.name ?: "",
        facilityEntity.category ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facility> = object : Parcelable.Creator<Facility> {
            override fun createFromParcel(source: Parcel): Facility {
                return Facility(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Facility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
