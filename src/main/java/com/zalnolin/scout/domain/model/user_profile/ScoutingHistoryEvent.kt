/*
 * A scouting history entry made of an item id, a start and end year, and a title. It is built
 * either from a response entity, with nulls turned into empty strings, or from an id alone. The
 * id-only form is a placeholder that isNotComplete reports as incomplete. The four fields travel
 * through a Parcel in the order they are declared.
 */
package com.zalnolin.scout.domain.model.user_profile

import android.os.Parcel
import android.os.Parcelable
import app.data.userprofile.ScoutingHistoryEventEntity

data class ScoutingHistoryEvent constructor(
    val itemId: String,
    val startYear: String,
    val endYear: String,
    val title: String
) : Parcelable {
    constructor(entity: ScoutingHistoryEventEntity) : this(
        itemId = entity.itemId ?: "",
        startYear = entity.yearFrom ?: "",
        endYear = entity.yearTo ?: "",
        title = entity.title ?: ""
    )

    constructor(itemId: String) : this(
        itemId = itemId,
        startYear = "",
        endYear = "",
        title = ""
    )

    /**
     * && binds tighter than ||, so an entry counts as incomplete if its id is blank, or if the
     * years and title are all blank. For example, ("5", "", "", "") is incomplete, but ("5",
     * "2001", "", "") is not.
     */
    fun isNotComplete() = itemId.isBlank() || startYear.isBlank() && endYear.isBlank() && title.isBlank()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(startYear)
        dest.writeString(endYear)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoutingHistoryEvent> =
            object : Parcelable.Creator<ScoutingHistoryEvent> {
                // The reads must stay in the same order as writeToParcel. Each !! throws on a null
                // string.
                override fun createFromParcel(source: Parcel): ScoutingHistoryEvent =
                    ScoutingHistoryEvent(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<ScoutingHistoryEvent?> =
                    arrayOfNulls(size)
            }
    }
}
