/*
 * Holds an attachment's id, name and url.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.AttachmentEntity

data class Attachment(
    val id: Long,
    val name: String,
    val url: String
) {
    /**
     * A null entity, or a null field, gives id -1 and empty strings.
     */
    constructor(attachmentEntity: AttachmentEntity?) : this(
        attachmentEntity?.id ?: -1,
        attachmentEntity?.name ?: "",
        attachmentEntity?.url ?: ""
    )
}
