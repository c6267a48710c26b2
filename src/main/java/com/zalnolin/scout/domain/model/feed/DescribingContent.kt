/*
 * Gathers a feed item's tags, topics and SDGs as domain lists built from a ScoutFeedItemEntity.
 * EMPTY holds three empty lists.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity
import app.network.filter.EmptyFilterKt.filterOutEmptyTags
import app.network.filter.EmptyFilterKt.filterOutEmptyTopics

data class DescribingContent(
    val tags: List<Tag>,
    val topics: List<Topic>,
    val sdgs: List<SDG>
) {
    /**
     * Tags and topics go through filterOutEmptyTags or filterOutEmptyTopics before mapping, while
     * SDGs are mapped without filtering. Any null list on the entity becomes an empty list, never
     * null.
     */
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        tags = scoutFeedItemEntity.tags?.let { filterOutEmptyTags(it) }?.map { tagEntity ->
            Tag(tagEntity)
        } ?: emptyList(),

        topics = scoutFeedItemEntity.topics?.let { filterOutEmptyTopics(it) }?.map { topicEntity ->
            Topic(topicEntity)
        } ?: emptyList(),

        sdgs = scoutFeedItemEntity.sdgs?.map { sdgEntity ->
            SDG(sdgEntity)
        } ?: emptyList()
    )


    companion object {
        val EMPTY = DescribingContent(
            tags = emptyList(),
            topics = emptyList(),
            sdgs = emptyList()
        )
    }
}
