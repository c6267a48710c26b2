/*
 * Stateless function object that wraps one remote file entity in the RemoteFile domain model.
 */
package app.feed.mappers

import app.file.entity.RemoteFileEntity
import com.zalnolin.scout.domain.model.get_file.RemoteFile

internal object RemoteFileCreator : (RemoteFileEntity) -> RemoteFile {

	override operator fun invoke(entity: RemoteFileEntity) = RemoteFile(entity)
}
