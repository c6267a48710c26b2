/*
 * Country record built from a lookup entity and passed between Android components as a Parcelable,
 * with an id of -1 marking a placeholder.
 */
package com.zalnolin.scout.domain.model.register

import android.os.Parcel
import android.os.Parcelable
import app.lookup.entity.CountryEntity

data class Country(
    val id: Int,
    val name: String,
    val vid: String,
    val isoCode: String
) : Parcelable {

    constructor(countryEntity: CountryEntity) : this(
        countryEntity.countryId,
        countryEntity.countryName,
        countryEntity.countryVid,
        countryEntity.countryIsoCode
    )

    /**
     * Only the id is checked, so a country with blank strings but a real id counts as valid.
     */
    fun isInvalid(): Boolean {
        return id == ILLEGAL_ID
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(vid)
        parcel.writeString(isoCode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ILLEGAL_ID = -1
        /**
         * empty() has ILLEGAL_ID and blank strings, so isInvalid() returns true for it.
         */
        fun empty(): Country {
            return Country(ILLEGAL_ID, String(), String(), String())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // The !! calls hold for parcels from writeToParcel, since all three written
                // strings are non-null properties.
                return Country(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }

}
