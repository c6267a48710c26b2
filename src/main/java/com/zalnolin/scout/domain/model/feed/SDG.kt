/*
 * Pairs an id with a title taken from an entity.
 */
package com.zalnolin.scout.domain.model.feed

import app.data.event.SdgEntity

data class SDG(
    val id: Long,
    val title: String
) {

    /**
     * Null input falls back to ILLEGAL_ID and an empty title, same as empty().
     */
    constructor(sdgEntity: SdgEntity?) : this(sdgEntity?.id ?: ILLEGAL_ID, sdgEntity?.name ?: "")

    companion object {
        const val ILLEGAL_ID = -1L
        fun empty() = SDG(
            id = ILLEGAL_ID,
            title = ""
        )
    }
}
