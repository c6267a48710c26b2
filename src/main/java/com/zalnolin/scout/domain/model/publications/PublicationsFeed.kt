/*
 * Page of publications plus a flag for whether more exist, mapped from a feed response; null items
 * give an empty list and a null hasMore gives false.
 */
package com.zalnolin.scout.domain.model.publications

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutFeed

data class PublicationsFeed (
    override val listOfFeedItems: List<Publication>,
    override val hasMore: Boolean) : ScoutFeed {

    constructor(publicationsListEntity: ScoutFeedResponseEntity) : this(

        listOfFeedItems = publicationsListEntity.items?.map {
            Publication(it)
        }?: emptyList(),

        hasMore = publicationsListEntity.hasMore?: false
    )
}
