/*
 * Turns an SDG response into an Observable that emits each SdgEntity in list order.
 */
package app.feed.mappers

import app.data.event.SdgEntity
import app.data.event.SdgResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object EventListObservableMapper : Function<SdgResponseEntity, ObservableSource<out SdgEntity>> {

	/**
	 * Null data is replaced by an empty list, so the stream completes with no items.
	 */
	override fun apply(entity: SdgResponseEntity) = Observable.fromIterable(entity.data.orEmpty())
}
