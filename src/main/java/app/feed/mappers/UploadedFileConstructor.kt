package app.feed.mappers

import app.create.request.UploadedFileEntity
import com.zalnolin.scout.domain.model.create.UploadedFile
import g.y.d.j_2

/**
 * Shared stateless object that acts as an UploadedFileEntity to UploadedFile function.
 */
internal object UploadedFileConstructor :
        j_2(1, UploadedFile::class.java, "<init>", "<init>(Lcom/zalnolin/scout/repository/create/UploadedFileEntity;)V", 0),
        (UploadedFileEntity) -> UploadedFile {

    /**
     * Each call creates a fresh UploadedFile wrapping the given entity.
     */
    override fun invoke(entity: UploadedFileEntity): UploadedFile {
        return UploadedFile(entity)
    }
}
