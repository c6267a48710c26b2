/*
 * Holds a video entity's URL, empty when the entity or URL is null.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.VideoEntity

data class Video(val url: String) {
    constructor(entity: VideoEntity?) : this(url = entity?.url.orEmpty())
}
