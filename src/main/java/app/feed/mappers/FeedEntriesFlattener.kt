/*
 * Turns one topic list response into an Observable that emits each topic of its data list in
 * order. An empty list emits nothing and just completes.
 */
package app.feed.mappers

import app.content.entity.TopicEntity
import app.content.entity.TopicListResponseEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object FeedEntriesFlattener : Function<TopicListResponseEntity, ObservableSource<out TopicEntity>> {

    override fun apply(response: TopicListResponseEntity): ObservableSource<out TopicEntity> {
        return Observable.fromIterable(response.data)
    }

}
