package com.zalnolin.scout.domain.model.publications

import app.content.entity.ScoutFeedItemEntity
import com.zalnolin.scout.domain.model.feed.BaseContent
import com.zalnolin.scout.domain.model.feed.DescribingContent
import com.zalnolin.scout.domain.model.feed.MediaContent
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem

data class Publication(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
    val type: String,
    val copyright: String,
    val audience: List<Audience>
) : ScoutFeedItem {

    // The entity is adjusted before each content part is built from it
    constructor(publicationEntity: ScoutFeedItemEntity) : this(
        baseContent = BaseContent(publicationEntity.apply {
            // apply changes the entity itself, so image is set to the first gallery image before
            // BaseContent reads it.
            image = gallery?.firstOrNull()
        }),
        mediaContent = MediaContent(publicationEntity.apply {
            // Arguments run in written order, so this clears gallery after BaseContent is built;
            // MediaContent and DescribingContent see an empty gallery.
            gallery = emptyList()
        }),
        describingContent = DescribingContent(publicationEntity),

        type = publicationEntity.type ?: "",
        copyright = publicationEntity.copyright ?: "",
        audience = publicationEntity.audience?.map {
            Audience(it)
        } ?: emptyList()
    )
    override val id: Long = baseContent.id
}
