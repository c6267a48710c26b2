/*
 * Builds a project feed from a feed response, keeping only items whose type can become a project
 * and dropping any that convert to null; a missing items list gives an empty feed.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity

data class ScoutProjectFeed(
    override val listOfFeedItems: List<ScoutFeedItem>,
    override val hasMore: Boolean
) : ScoutFeed {

    constructor(scoutProjectFeedResponseEntity: ScoutFeedResponseEntity) : this(
        scoutProjectFeedResponseEntity.items
            ?.filter { ScoutFeedItemType.Companion.canBeConvertedToProject(it.type) }
            ?.map { it.toScoutFeedItem() }
            ?.filterNotNull()
            .orEmpty(),
        scoutProjectFeedResponseEntity.hasMore ?: false
    )
}
