/*
 * Builds RSVP statistics from a list of statistic entries.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity
import com.zalnolin.scout.domain.model.event.EventRsvpStatistics
import io.reactivex.functions.Function

internal object EventRsvpStatisticsCreator : Function<List<EventStatisticDataEntity>, EventRsvpStatistics> {

	/**
	 * For example, [] gives the shared EventRsvpStatistics.EMPTY, while a two-entry list goes to
	 * the constructor.
	 */
	override fun apply(data: List<EventStatisticDataEntity>): EventRsvpStatistics = if (data.isEmpty()) EventRsvpStatistics.EMPTY else EventRsvpStatistics(data)
}
