/*
 * Emits each entry of a statistics list as its own Observable item, in list order, so each entry
 * can be handled one at a time. An empty list completes at once.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object GoingListFlattener :
    Function<List<EventStatisticDataEntity>, ObservableSource<out EventStatisticDataEntity>> {

    override fun apply(goingData: List<EventStatisticDataEntity>): ObservableSource<out EventStatisticDataEntity> {
        return Observable.fromIterable(goingData)
    }

}
