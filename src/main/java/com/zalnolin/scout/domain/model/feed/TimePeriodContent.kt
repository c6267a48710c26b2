/*
 * Holds an item's start and end dates, with missing dates stored as 0.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class TimePeriodContent(val startDate: Long, val endDate: Long) {

    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        scoutFeedItemEntity.startDate ?: 0,
        scoutFeedItemEntity.endDate ?: 0
    )

    fun isEmpty(): Boolean {
        // Only both dates being 0 counts as empty.
        return startDate == 0L && endDate == 0L
    }
}
