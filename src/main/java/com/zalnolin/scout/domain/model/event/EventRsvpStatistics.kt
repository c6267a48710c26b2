/*
 * Tallies RSVP entries into going, interested and can't-go counts by status; entries matching none
 * of the three are skipped.
 */
package com.zalnolin.scout.domain.model.event

import app.data.event.EventStatisticDataEntity
import app.data.event.RsvpStatus

data class EventRsvpStatistics(val going: Int, val interested: Int, val cantGo: Int) {
    constructor (data: List<EventStatisticDataEntity>) : this(
        data.count { it.status == RsvpStatus.GOING },
        data.count { it.status == RsvpStatus.INTERESTED },
        data.count { it.status == RsvpStatus.CANT_GO })

    companion object {
        // Shared all-zero instance, exposed to Java as a static field.
        @JvmField
        val EMPTY = EventRsvpStatistics(0, 0, 0)
    }
}
