/*
 * Turns an audience response into an Observable that emits each audience entity in list order.
 */
package app.feed.mappers

import app.content.entity.AudienceEntity
import app.data.audience.AudienceResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object AudienceItemsObservableMapper : Function<AudienceResponseEntity, ObservableSource<out AudienceEntity>> {

	/**
	 * Each element of data becomes one emission, and then the stream completes.
	 */
	override fun apply(it: AudienceResponseEntity): ObservableSource<out AudienceEntity> = Observable.fromIterable(it.data)
}
