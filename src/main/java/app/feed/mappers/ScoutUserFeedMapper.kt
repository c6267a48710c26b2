/*
 * Converts a feed response entity into the domain ScoutUserFeed as a Kotlin function, handing the
 * entity unchanged to its constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.ScoutUserFeed

internal object ScoutUserFeedMapper : Function1<ScoutFeedResponseEntity, ScoutUserFeed> {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutUserFeed {
        return ScoutUserFeed(entity)
    }

}
