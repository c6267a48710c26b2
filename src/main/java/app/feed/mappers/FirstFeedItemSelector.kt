/*
 * Makes the same selection as FirstFeedItemDefaultSelector: the first feed item, or a placeholder
 * from createEmptyEvent() when data is null or empty.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import app.content.entity.ScoutFeedResponseEntity
import io.reactivex.functions.Function

internal object FirstFeedItemSelector : Function<ScoutFeedResponseEntity, ScoutFeedItemEntity> {

	override fun apply(entity: ScoutFeedResponseEntity) =
			entity.data?.firstOrNull() ?: ScoutFeedItemEntity.Companion.createEmptyEvent()
}
