/*
 * Turns a feed item entity's nullable media lists into non-null lists of domain objects and
 * reports whether any of them holds content.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class MediaContent(
    val links: List<String>,
    val attachments: List<Attachment>,
    val gallery: List<Image>,
    val videos: List<Video>
) {
    /**
     * A null list on the entity becomes an empty list, so readers of these fields never handle
     * null.
     */
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        links = scoutFeedItemEntity.links ?: emptyList(),
        attachments = scoutFeedItemEntity.attachments?.map { Attachment(it) } ?: emptyList(),
        gallery = scoutFeedItemEntity.gallery?.map { Image(it) } ?: emptyList(),
        videos = scoutFeedItemEntity.videos?.map { Video(it) } ?: emptyList()
    )

    /**
     * True if at least one of the four lists has an element, so EMPTY gives false.
     */
    val hasDisplayableData: Boolean
        get() = links.isNotEmpty() || attachments.isNotEmpty() || gallery.isNotEmpty() || videos.isNotEmpty()

    companion object {
        val EMPTY = MediaContent(
            links = emptyList(),
            attachments = emptyList(),
            gallery = emptyList(),
            videos = emptyList()
        )
    }
}
