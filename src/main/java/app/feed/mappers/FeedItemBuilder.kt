/*
 * Builds a domain feed item by letting the type given at construction convert the entity. A null
 * type falls back to NEWS, so a missing type still yields an item.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType

import io.reactivex.functions.Function

internal class FeedItemBuilder constructor(
    private val type: ScoutFeedItemType?
) : Function<ScoutFeedItemEntity, ScoutFeedItem> {

    override fun apply(item: ScoutFeedItemEntity): ScoutFeedItem {
        return (type ?: ScoutFeedItemType.NEWS).buildScoutFeedItem(item)
    }

}
