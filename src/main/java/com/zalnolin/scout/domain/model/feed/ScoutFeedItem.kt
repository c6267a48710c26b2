package com.zalnolin.scout.domain.model.feed

interface ScoutFeedItem {

    val id: Long

    val baseContent: BaseContent

    val describingContent: DescribingContent

    val mediaContent: MediaContent

    /**
     * The owner is the base content's author.
     */
    val owner: Profile
        get() = baseContent.author

    val ownerUserId: String
        get() = owner.id.toString()

    // Owner ids "0" and "-1" mean the owner is unknown.
    val ownerIsKnown: Boolean
        get() = ownerUserId != "0" && ownerUserId != "-1"
}
