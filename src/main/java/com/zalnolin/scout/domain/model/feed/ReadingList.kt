/*
 * Builds a feed page from a response entity, converting all items unfiltered; missing items or
 * hasMore become an empty list and false.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity

data class ReadingList(
    override val listOfFeedItems: List<ScoutFeedItem>,
    override val hasMore: Boolean,
) : ScoutFeed {
    constructor(scoutFeedResponseEntity: ScoutFeedResponseEntity) : this(
        listOfFeedItems = scoutFeedResponseEntity.items?.map { it.toScoutFeedItem() } ?: listOf(),
        hasMore = scoutFeedResponseEntity.hasMore ?: false,
    )
}
