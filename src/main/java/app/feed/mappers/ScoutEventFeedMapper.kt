/*
 * Converts a feed response entity into the domain ScoutEventFeed as a Kotlin function, handing the
 * entity unchanged to its constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.ScoutEventFeed

internal object ScoutEventFeedMapper : Function1<ScoutFeedResponseEntity, ScoutEventFeed> {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutEventFeed {
        return ScoutEventFeed(entity)
    }

}
