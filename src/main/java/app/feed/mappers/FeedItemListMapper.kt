package app.feed.mappers

import app.file.entity.RemoteFileEntity
import app.file.entity.RemoteFileResponseEntity
import e.b.s.e_2

internal object FeedItemListMapper : e_2<RemoteFileResponseEntity, List<RemoteFileEntity>> {

    override fun a(response: RemoteFileResponseEntity): List<RemoteFileEntity> {
        // A missing data list becomes empty, so callers never receive null.
        return response.data ?: emptyList()
    }
}
