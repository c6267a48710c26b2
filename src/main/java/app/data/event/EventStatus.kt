package app.data.event

import com.google.gson.annotations.SerializedName

/**
 * The viewer's answer to an event, sent as "attendance" (0 can't go, 1 going, 2 interested).
 */
enum class EventStatus(val value: Int) {
    @SerializedName("0")
    NOT_GOING(0),

    @SerializedName("1")
    GOING(1),

    @SerializedName("2")
    INTERESTED(2),

    NOT_ANSWERED(-1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): EventStatus = values().firstOrNull { it.value == value } ?: NOT_ANSWERED
    }
}
