/*
 * Holds the event-specific fields taken from a feed entity, with defaults for missing values.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class EventContent(
    val contactInfo: String,
    val organizer: Profile,
    val type: EventType,
    val updates: List<Update>
) {

    /**
     * A missing contact becomes "", a missing type becomes UNKNOWN and null updates become an
     * empty list.
     */
    constructor(
        scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        contactInfo = scoutFeedItemEntity.contactInfo ?: "",
        organizer = Profile(scoutFeedItemEntity.organizer),
        type = scoutFeedItemEntity.eventType ?: EventType.UNKNOWN,
        updates = scoutFeedItemEntity.updates?.map { update -> Update(update)} ?: emptyList()
    )
}
