/*
 * Turns a nullable file entity into an id and link, defaulting to 0 and an empty path.
 */
package com.zalnolin.scout.domain.model.get_file

import app.file.entity.RemoteFileEntity

data class RemoteFile(
    val remoteFileId: Long,
    val remoteFilePath: String
) {
    constructor(entity: RemoteFileEntity?) : this(
        remoteFileId = entity?.id?.toLong() ?: 0,
        remoteFilePath = entity?.link ?: ""
    )
}
