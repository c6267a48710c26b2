/*
 * Maps an optional article entity to an id and title, with id -1 when the entity or its id is
 * null.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.OriginalArticleEntity

data class OriginalArticle(
    val id: Long,
    val title: String
) {
    constructor(entity: OriginalArticleEntity?) : this(
        id = entity?.id ?: -1,
        title = entity?.title.orEmpty()
    )

    companion object {
        // Equal to what the constructor builds from a null entity.
        val EMPTY = OriginalArticle(id = -1, title = "")
    }
}
