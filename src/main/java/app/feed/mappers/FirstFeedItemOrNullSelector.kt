/*
 * Picks the first feed item of a response, or null when data is null or empty.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import app.content.entity.ScoutFeedResponseEntity
import io.reactivex.functions.Function

internal object FirstFeedItemOrNullSelector : Function<ScoutFeedResponseEntity, ScoutFeedItemEntity?> {

	/**
	 * In RxJava 2, map cannot emit a null result, so callers must handle the null case.
	 */
	override fun apply(entity: ScoutFeedResponseEntity) = entity.data?.firstOrNull()
}
