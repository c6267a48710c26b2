/*
 * Picks the first uploaded file from an upload response. It uses firstOrNull, so an empty data
 * list gives null instead of throwing.
 */
package app.feed.mappers

import app.create.request.UploadedFileEntity
import app.create.request.UploadedFileResponseEntity

import io.reactivex.functions.Function

internal object FirstItemExtractor :
    Function<UploadedFileResponseEntity, UploadedFileEntity?> {

    override fun apply(response: UploadedFileResponseEntity): UploadedFileEntity? {
        return response.data.firstOrNull()
    }

}
