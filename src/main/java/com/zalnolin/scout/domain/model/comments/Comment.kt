/*
 * Converts two network comment shapes into one domain comment, which can later be marked as owned
 * or not.
 */
package com.zalnolin.scout.domain.model.comments

import app.network.comment.CommentEntity
import app.network.comment.DonationCommentEntity

data class Comment(
    val id: Long,
    val nid: Long,
    val author: String,
    val authorAvatarUrl: String,
    val date: Long,
    val body: String,
    val parent: Long,
    val owner: Boolean
) {
    /**
     * A null entity or null fields give placeholders: -1 for the ids and parent, empty strings,
     * and date 0.
     */
    constructor(entity: CommentEntity?) : this(
        entity?.id ?: -1,
        entity?.nid ?: -1,
        entity?.authorName ?: "",
        entity?.authorAvatar ?: "",
        entity?.created ?: 0,
        entity?.content ?: "",
        entity?.parent ?: -1,
        false
    )

    /**
     * The parent is always 0, and the date comes from the caller rather than the entity.
     */
    constructor(entity: DonationCommentEntity?, date: Long) : this(
        entity?.id?.toLong() ?: -1,
        entity?.thread?.toLong() ?: 0,
        entity?.author?.name ?: "",
        entity?.author?.avatar?.permalink ?: "",
        date,
        entity?.rawMessage ?: "",
        0,
        false
    )

    /**
     * Owner is true only when byUsername exactly equals author, including case.
     */
    fun asOwnedComment(byUsername: String): Comment {
        return copy(owner = byUsername == this.author)
    }
}
