/*
 * A language as a code and a display name, built from either a lookup entity or a user-profile
 * entity, and passed between Android components through a Parcel. writeToParcel writes the two
 * strings in field order, and CREATOR reads them back in that same order.
 */
package com.zalnolin.scout.domain.model.translate

import android.os.Parcel
import android.os.Parcelable
import app.lookup.entity.LanguageEntity
import app.data.userprofile.LanguageIKnowEntity

data class Language constructor(
    val isoCode: String,
    val name: String
) : Parcelable {
    constructor(languageEntity: LanguageEntity) : this(
        isoCode = languageEntity.languageIsoCode,
        name = languageEntity.languageName
    )

    /**
     * isoCode takes the string form of the entity's id, or "0" when the id is null. A null name
     * becomes an empty string.
     */
    constructor(languageIKnowEntity: LanguageIKnowEntity) : this(
        isoCode = languageIKnowEntity.id?.toString() ?: "0",
        name = languageIKnowEntity.name ?: ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = object : Parcelable.Creator<Language> {
            override fun createFromParcel(source: Parcel): Language =
                Language(
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
        }

        fun empty() = Language("", "")
    }
}
