/*
 * Turns a languages response into an Observable that emits each LanguageIKnowEntity in list order.
 */
package app.feed.mappers

import app.data.userprofile.LanguageIKnowEntity
import app.data.userprofile.LanguagesIKnowResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object LanguageItemsObservableMapper : Function<LanguagesIKnowResponseEntity, ObservableSource<out LanguageIKnowEntity>> {

	/**
	 * data goes to fromIterable directly, so it must be non-null; an empty list just completes the
	 * stream.
	 */
	override fun apply(it: LanguagesIKnowResponseEntity): ObservableSource<out LanguageIKnowEntity> = Observable.fromIterable(it.data)
}
