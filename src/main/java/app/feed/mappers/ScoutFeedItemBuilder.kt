/*
 * RxJava Function that converts each feed item entity into a domain ScoutFeedItem by delegating to
 * the ScoutFeedItemType given at construction, so one instance serves one type.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import io.reactivex.functions.Function

internal class ScoutFeedItemBuilder(private val type: ScoutFeedItemType) : Function<ScoutFeedItemEntity, ScoutFeedItem> {
    override fun apply(it: ScoutFeedItemEntity): ScoutFeedItem =
            type.buildScoutFeedItem(it)
}
