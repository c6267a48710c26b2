/*
 * Picks the first feed item of a response and never returns null.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import app.content.entity.ScoutFeedResponseEntity
import io.reactivex.functions.Function

internal object FirstFeedItemDefaultSelector : Function<ScoutFeedResponseEntity, ScoutFeedItemEntity> {

	/**
	 * Null or empty data falls back to createEmptyEvent(); for data [a, b] the result is a.
	 */
	override fun apply(entity: ScoutFeedResponseEntity): ScoutFeedItemEntity = entity.data?.firstOrNull() ?: ScoutFeedItemEntity.Companion.createEmptyEvent()
}
