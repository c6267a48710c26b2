package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import e.b.s.e_2

/**
 * The item type is fixed per instance, so every entity is built through that one type.
 */
internal class ScoutFeedItemBuilder(private val type: ScoutFeedItemType) : e_2<ScoutFeedItemEntity, ScoutFeedItem> {
    override fun a(it: ScoutFeedItemEntity): ScoutFeedItem =
            type.buildScoutFeedItem(it)
}
