/*
 * Builds a feed event from a stored feed entity by handing the entity to each section type's own
 * constructor. Events made from an entity start as not owned. asOwnedEvent returns a copy whose
 * ownership flag is checked against a user id. isCurrent compares the event's end date with the
 * current time.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity
import com.zalnolin.scout.domain.model.event.Attendance
import com.zalnolin.scout.presentation.common.EpochTimeProvider

data class Event(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
    val eventContent: EventContent,
    val timePeriodContent: TimePeriodContent,
    val attendance: Attendance,
    val locationContent: LocationContent,
    val updates: List<Update>,
    val userOwnsEvent: Boolean
) : ScoutFeedItem {

    /**
     * userOwnsEvent always starts false here, so callers must use asOwnedEvent to mark ownership.
     * Null updates become an empty list.
     */
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity): this(
        baseContent = BaseContent(scoutFeedItemEntity),
        mediaContent = MediaContent(scoutFeedItemEntity),
        describingContent =  DescribingContent(scoutFeedItemEntity),
        eventContent =  EventContent(scoutFeedItemEntity),
        timePeriodContent = TimePeriodContent(scoutFeedItemEntity),
        attendance = Attendance(scoutFeedItemEntity.attendance),
        locationContent =  LocationContent(scoutFeedItemEntity.location),
        updates = scoutFeedItemEntity.updates?.map { update -> Update(update)} ?: emptyList(),
        userOwnsEvent = false
    )

    override val id = baseContent.id

    /**
     * Keeps every section and changes only userOwnsEvent. The flag is true only when the owner is
     * known and equals byUserId.
     */
    fun asOwnedEvent(byUserId: String): Event {
        return Event(
            baseContent,
            mediaContent,
            describingContent,
            eventContent,
            timePeriodContent,
            attendance,
            locationContent,
            updates,
            userOwnsEvent = ownerIsKnown && (ownerUserId == byUserId)
        )
    }

    /**
     * An end date equal to the current time still counts as current, so the event stays current up
     * to and including its end.
     */
    fun isCurrent(): Boolean {
        return timePeriodContent.endDate >= EpochTimeProvider().currentTime()
    }
}
