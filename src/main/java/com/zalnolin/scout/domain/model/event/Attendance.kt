/*
 * Maps a nullable event status onto an RSVP choice; null or any unmatched status becomes
 * UNDECIDED.
 */
package com.zalnolin.scout.domain.model.event

import app.data.event.EventStatus

data class Attendance(var rsvp: Rsvp) {
    constructor(eventStatus: EventStatus?) : this(
        when (eventStatus) {
            EventStatus.GOING -> Rsvp.GOING
            EventStatus.NOT_GOING -> Rsvp.CANT_GO
            EventStatus.INTERESTED -> Rsvp.INTERESTED
            else -> Rsvp.UNDECIDED
        })
}
