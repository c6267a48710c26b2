/*
 * Pulls the statistic entries out of an event statistics response. A missing data list becomes an
 * empty list, so later steps never receive null.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity
import app.data.event.EventStatisticsResponseEntity

import io.reactivex.functions.Function

internal object GoingListExtractor : Function<EventStatisticsResponseEntity, List<EventStatisticDataEntity>> {

    override fun apply(response: EventStatisticsResponseEntity): List<EventStatisticDataEntity> {
        return response.data.orEmpty()
    }

}
