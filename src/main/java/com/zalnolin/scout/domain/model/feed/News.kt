/*
 * Builds a news feed item from one entity by passing it to each part's constructor, and takes the
 * item id from the base content.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class News(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
    val originalArticle: OriginalArticle
) : ScoutFeedItem {
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        baseContent = BaseContent(scoutFeedItemEntity),
        mediaContent = MediaContent(scoutFeedItemEntity),
        describingContent = DescribingContent(scoutFeedItemEntity),
        originalArticle = OriginalArticle(scoutFeedItemEntity.originalArticle)
    )

    override val id = baseContent.id
}
