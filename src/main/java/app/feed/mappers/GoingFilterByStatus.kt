/*
 * Keeps only the event statistics whose status equals the status given at construction, in their
 * original order. For statuses [A, B, A] filtered by A, two entries remain.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity
import app.data.event.RsvpStatus

import io.reactivex.functions.Function

internal class GoingFilterByStatus constructor(
    private val status: RsvpStatus
) : Function<List<EventStatisticDataEntity>, List<EventStatisticDataEntity>> {

    override fun apply(data: List<EventStatisticDataEntity>): List<EventStatisticDataEntity> {
        return data.filter { it.status == status }
    }

}
