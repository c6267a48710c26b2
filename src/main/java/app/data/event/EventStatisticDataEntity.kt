/*
 * Gson shape of one person's answer in event statistics: uid, RsvpStatus read by name, numeric
 * rsvp_status and nested profile details.
 */
package app.data.event

import app.data.userprofile.UserProfileEntity
import com.google.gson.annotations.SerializedName

data class EventStatisticDataEntity(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("status")
    val status: RsvpStatus?,
    @SerializedName("rsvp_status")
    val rsvpStatus: Int?,
    @SerializedName("profile_details")
    val profileDetails: UserProfileEntity?
)
