/*
 * Function object that maps an UploadedFileEntity to a new domain UploadedFile built from it, one
 * instance per call.
 */
package app.feed.mappers

import app.create.request.UploadedFileEntity
import com.zalnolin.scout.domain.model.create.UploadedFile
import kotlin.jvm.internal.FunctionReferenceImpl

internal object UploadedFileConstructor :
        (UploadedFileEntity) -> UploadedFile {

    override fun invoke(entity: UploadedFileEntity): UploadedFile {
        return UploadedFile(entity)
    }
}
