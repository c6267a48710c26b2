/*
 * Gson shapes of an RSVP answer: an optional data object with event id, uid, numeric rsvp_status,
 * and the RsvpStatus Gson reads by constant name from "status".
 */
package app.data.event

import com.google.gson.annotations.SerializedName

data class EventRsvpResponseEntity(
    @SerializedName("data")
    val data: EventRsvpDataEntity?
)

data class EventRsvpDataEntity(
    @SerializedName("event_id")
    val eventId: Long?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("rsvp_status")
    val rsvpStatus: Int?,
    @SerializedName("status")
    val status: RsvpStatus?
)
