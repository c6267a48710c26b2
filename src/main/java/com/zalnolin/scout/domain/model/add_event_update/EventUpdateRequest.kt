/*
 * Carries an event update's fields, where the attached file id is optional.
 */
package com.zalnolin.scout.domain.model.add_event_update

data class EventUpdateRequest(
    val eventId: Long,
    val title: String,
    val description: String,
    val fileId: Long? = null
)
