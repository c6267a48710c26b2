/*
 * RxJava mapping function that unwraps a remote-file response into its data list, returning an
 * empty list when data is null.
 */
package app.feed.mappers

import app.file.entity.RemoteFileEntity
import app.file.entity.RemoteFileResponseEntity
import io.reactivex.functions.Function

internal object FeedItemListMapper : Function<RemoteFileResponseEntity, List<RemoteFileEntity>> {

    override fun apply(response: RemoteFileResponseEntity): List<RemoteFileEntity> {
        return response.data ?: emptyList()
    }
}
