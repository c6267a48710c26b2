/*
 * Extracts the RSVP statistic entries from a statistics response.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity
import app.data.event.EventStatisticsResponseEntity
import io.reactivex.functions.Function

internal object RsvpListOrEmptySelector : Function<EventStatisticsResponseEntity, List<EventStatisticDataEntity>> {

	/**
	 * Null data becomes an empty list, which EventRsvpStatisticsCreator then maps to EMPTY.
	 */
	override fun apply(entity: EventStatisticsResponseEntity) = entity.data ?: emptyList()
}
