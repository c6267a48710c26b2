/*
 * Audience identifier and name; a null entity gives id 0 and an empty name.
 */
package com.zalnolin.scout.domain.model.publications

import app.content.entity.AudienceEntity

data class Audience(
    val id: Long,
    val name: String
) {
    constructor(audienceEntity: AudienceEntity?) : this(
        id = audienceEntity?.id ?: 0L,
        name = audienceEntity?.name ?: ""
    )
}
