/*
 * Gson shape of the event statistics answer: a nullable list of per-person entries.
 */
package app.data.event

import com.google.gson.annotations.SerializedName

data class EventStatisticsResponseEntity(
    @SerializedName("data")
    val data: List<EventStatisticDataEntity>?
)
