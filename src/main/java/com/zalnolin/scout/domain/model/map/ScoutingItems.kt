/*
 * Converts a feed response into feed items for a given user, dropping untitled entries and any the
 * item type check rejects for that user; a missing item list gives an empty list.
 */
package com.zalnolin.scout.domain.model.map

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType

data class ScoutingItems (
    val listOfItems : List<ScoutFeedItem>
) {
    constructor(scoutFeedResponseEntity: ScoutFeedResponseEntity, customUserId : Long) : this(
        listOfItems = scoutFeedResponseEntity
            .items
            ?.filter { it.title != null }
            ?.filter { ScoutFeedItemType.Companion.canBeConvertedToMapItem(it, customUserId) }
            ?.map { it.toScoutFeedItem() }
            ?: emptyList()
    )
}
