/*
 * Maps an uploaded-file entity to its id and a path built as self, slash, label.
 */
package com.zalnolin.scout.domain.model.create

import app.create.request.UploadedFileEntity

data class UploadedFile(val id: Long, val remoteFilePath: String){
    constructor(uploadedFileEntity: UploadedFileEntity):
            this(uploadedFileEntity.id?.toLong() ?: throw IllegalStateException("File id required"),
                (uploadedFileEntity.self ?: "") + "/" + (uploadedFileEntity.label ?: ""))
}
