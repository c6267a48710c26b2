/*
 * Builds a user feed from a feed response, keeping items whose type suits a user feed and dropping
 * null conversions; asOwnedByUser returns a copy through the private constructor.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity

data class ScoutUserFeed(
    override val listOfFeedItems: List<ScoutFeedItem>,
    override val hasMore: Boolean
) : ScoutFeed {

    constructor(scoutFeedResponseEntity: ScoutFeedResponseEntity) : this(
        scoutFeedResponseEntity.items
            ?.filter { ScoutFeedItemType.Companion.canBeConvertedToUserScoutFeedItem(it.type) }
            ?.map { it.toScoutFeedItem() }
            ?.filterNotNull()
            .orEmpty(),
        scoutFeedResponseEntity.hasMore ?: false
    )

    fun asOwnedByUser(userId: String) = ScoutUserFeed(this, userId)

    private constructor(feed: ScoutUserFeed, userId: String) : this(
        feed.listOfFeedItems.map { (it as? Event)?.asOwnedEvent(userId) ?: it },
        feed.hasMore
    )
}
