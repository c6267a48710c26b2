/*
 * Copies project figures from a feed item entity, turning missing counts into zero and a missing
 * project title into an empty string.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class ProjectContent(
    val originalNumberOfParticipants: Long,
    val numberOfServiceHoursOfParticipants: Long,
    val originalProject: String,
) {
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        originalNumberOfParticipants = scoutFeedItemEntity.originalNumberOfParticipants ?: 0,
        numberOfServiceHoursOfParticipants = scoutFeedItemEntity.numberOfServiceHoursOfParticipants ?: 0,
        originalProject = scoutFeedItemEntity.originalProject?.title ?: "",
    )

    /**
     * True only when every field still holds one of those defaults.
     */
    fun isEmpty() = originalNumberOfParticipants == 0L && numberOfServiceHoursOfParticipants == 0L && originalProject.isEmpty()
}
