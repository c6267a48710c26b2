/*
 * Turns an about-scouting response into an Observable that emits each page entity in list order.
 */
package app.feed.mappers

import app.about.entity.AboutScoutingPageEntity
import app.about.entity.AboutScoutingResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object AboutScoutingItemsObservableMapper : Function<AboutScoutingResponseEntity, ObservableSource<out AboutScoutingPageEntity>> {

	/**
	 * Null data becomes an empty list, so the stream just completes without items.
	 */
	override fun apply(entity: AboutScoutingResponseEntity) = Observable.fromIterable(entity.data.orEmpty())
}
