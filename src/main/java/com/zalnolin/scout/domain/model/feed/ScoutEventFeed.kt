/*
 * Builds a feed page holding only response items whose type canBeConvertedToEvent accepts,
 * converting each kept item to a feed item.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity

data class ScoutEventFeed(
    override val listOfFeedItems: List<ScoutFeedItem>,
    override val hasMore: Boolean,
) : ScoutFeed {

    constructor(scoutEventFeedResponseEntity: ScoutFeedResponseEntity) : this(
        listOfFeedItems = scoutEventFeedResponseEntity.items
            ?.filter { ScoutFeedItemType.Companion.canBeConvertedToEvent(it.type) }
            ?.map { it.toScoutFeedItem() }
            ?: listOf(),
        hasMore = scoutEventFeedResponseEntity.hasMore ?: false,
    )

    companion object {
        // No items and hasMore false, the same values a null response list and flag produce.
        fun empty() = ScoutEventFeed(listOf(), false)
    }
}
