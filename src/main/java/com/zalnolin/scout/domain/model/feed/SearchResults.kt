/*
 * Holds search results converted from a feed response with no type filter, dropping only items
 * that convert to null; asOwnedByUser copies them with each Event marked as owned by the user.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity

data class SearchResults(
    val listOfFeedItems: List<ScoutFeedItem>,
    val hasMore: Boolean
) {

    constructor(scoutFeedResponseEntity: ScoutFeedResponseEntity) : this(
        scoutFeedResponseEntity.items?.map {
            it.toScoutFeedItem()
        }?.filterNotNull().orEmpty(),
        scoutFeedResponseEntity.hasMore ?: false
    )

    fun asOwnedByUser(userId: String) = SearchResults(this, userId)

    private constructor(results: SearchResults, userId: String) : this(
        results.listOfFeedItems.map { (it as? Event)?.asOwnedEvent(userId) ?: it },
        results.hasMore
    )
}
