/*
 * Maps a possibly null topic entity to an id and title, using ILLEGAL_ID and an empty title when
 * absent.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.TopicEntity

data class Topic(val id: Long, val title: String) {
    companion object {
        const val ILLEGAL_ID = -1L

        fun empty() = Topic(ILLEGAL_ID, "")
    }


    constructor(entity: TopicEntity?) : this(
        id = entity?.id ?: ILLEGAL_ID,
        title = entity?.name.orEmpty()
    )
}
