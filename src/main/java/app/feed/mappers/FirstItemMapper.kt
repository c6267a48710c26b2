/*
 * Returns the first remote file of a list, or null if the list is empty.
 */
package app.feed.mappers

import app.file.entity.RemoteFileEntity
import io.reactivex.functions.Function

internal object FirstItemMapper : Function<List<RemoteFileEntity>, RemoteFileEntity?> {

	override fun apply(it: List<RemoteFileEntity>) = it.firstOrNull()
}
