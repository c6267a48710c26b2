/*
 * Maps a nullable tag entity to a Tag, defaulting id to -1.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.TagEntity

data class Tag(val id: Long, val name: String) {

    constructor(tagEntity: TagEntity?) : this(
        tagEntity?.id ?: -1,
        tagEntity?.name ?: ""
    )
}
