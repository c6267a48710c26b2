/*
 * Collects the core fields of a feed item, built from a ScoutFeedItemEntity: id, image, title,
 * language, author and creator profiles, date, description and share URL. EMPTY is a fixed value
 * with the same shape.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class BaseContent(
    val id: Long,
    val image: Image,
    val title: String,
    val language: String,
    val author: Profile,
    val creator: Profile,
    val date: Long,
    val description: String,
    val shareUrl: String
) {
    /**
     * A missing id is the only fatal case and throws IllegalStateException. Missing text fields
     * become empty strings, and a missing date becomes 0.
     */
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        id = scoutFeedItemEntity.id ?: throw IllegalStateException("Feed item must have an id"),
        image = Image(scoutFeedItemEntity.image),
        title = scoutFeedItemEntity.title ?: "",
        language = scoutFeedItemEntity.language ?: "",
        author = Profile(scoutFeedItemEntity.author),
        creator = Profile(scoutFeedItemEntity.creator),
        date = scoutFeedItemEntity.date ?: 0,
        description = scoutFeedItemEntity.description ?: "",
        shareUrl = scoutFeedItemEntity.shareUrl ?: ""
    )

    companion object {
        // EMPTY passes null to Image and Profile, which is the same input the entity constructor
        // passes when the entity has no image, author or creator.
        val EMPTY = BaseContent(
            id = -1,
            image = Image(null),
            title = "",
            language = "",
            author = Profile(null),
            creator = Profile(null),
            date = 0,
            description = "",
            shareUrl = ""
        )
    }
}
