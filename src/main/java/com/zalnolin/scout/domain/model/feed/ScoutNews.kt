/*
 * Builds a news feed item whose three content parts each come from the same entity, with its id
 * taken from the base content.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class ScoutNews(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
) : ScoutFeedItem {

    override val id = baseContent.id

    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        baseContent = BaseContent(scoutFeedItemEntity),
        mediaContent = MediaContent(scoutFeedItemEntity),
        describingContent = DescribingContent(scoutFeedItemEntity),
    )
}
